/*
 * Request for updating a feedback entry, such as marking it read, sent as a parameter map.
 */
package cn.com.elbelio.bean.req

/**
 * 修改问题反馈
 */
data class FeedbackModifyReq(
    val feedback_id: Int,// 标识
    val is_read: Int? = null// 已读状态
) {
    fun toMap(): Map<String, Int> {
        return mapOf(
            "feedback_id" to feedback_id,
            "is_read" to is_read,
        ).filter {
            // Null values are dropped, so an unset is_read is left out; for example,
            // FeedbackModifyReq(5) yields only feedback_id=5.
            it.value != null
        } as Map<String, Int>
    }
}
