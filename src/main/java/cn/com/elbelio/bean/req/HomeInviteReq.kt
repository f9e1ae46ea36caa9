/*
 * Request to invite someone into a home; phone is optional and defaults to null.
 */
package cn.com.elbelio.bean.req

data class HomeInviteReq(
    val home_id: String,
    val invite_type: String,
    val phone: String? = null
)
