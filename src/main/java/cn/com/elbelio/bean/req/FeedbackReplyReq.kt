/*
 * Request body for replying to a feedback entry; all three fields are required.
 */
package cn.com.elbelio.bean.req

data class FeedbackReplyReq(
    val feedback_id: String,// 反馈ID
    val reply_content: String,// 回复内容
    val reply_type: String// 平台类型
)
