/*
 * One page of fence messages plus an optional next-page cursor and total.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.bean.local.WSFenceBean

data class MessageFenceRes(
    val list: List<WSFenceBean>,
    val next: MessageNext?,
    val total: Int?
)
