/*
 * Request to edit a home; only home_id is required, and the other fields default to null.
 */
package cn.com.elbelio.bean.req

data class HomeModifyReq(
    val home_id: String,
    val home_name: String? = null,
    val home_address: String? = null,
    val lat: String? = null,
    val lon: String? = null
)
