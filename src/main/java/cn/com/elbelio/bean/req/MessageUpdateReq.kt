/*
 * Identifies a message by type and id; status and is_read stay null unless set.
 */
package cn.com.elbelio.bean.req

data class MessageUpdateReq(
    val message_type: String,
    val id: String,
    var status: Int? = null,
    var is_read: Int? = null
)
