/*
 * A notice message; is_read is mutable, and only the value 1 counts as read.
 */
package cn.com.elbelio.bean.res

data class MessageNoticeBean(
    val content: String,
    val created_at: String,
    val id: String,
    var is_read: Int,
    val title: String,
    val updated_at: Int
){
    fun isHadRead() = is_read == 1
}
