/*
 * One page of notices plus an optional next-page cursor and total count.
 */
package cn.com.elbelio.bean.res

class MessageNoticeRes(
    val list: List<MessageNoticeBean>,
    val next: MessageNext?,
    val total: Int?
)
