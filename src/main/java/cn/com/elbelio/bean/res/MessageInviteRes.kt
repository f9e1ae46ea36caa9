/*
 * One page of invitations plus an optional next-page cursor and total count.
 */
package cn.com.elbelio.bean.res

data class MessageInviteRes(
    val list: List<MessageInviteBean>,
    val next: MessageNext?,
    val total: Int?
)
