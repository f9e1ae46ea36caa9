/*
 * Holds one page of MessageBean items with page counts, totals and a NextBean.
 */
package com.pellerel.mylibra.bean

data class MessageListBean(
    val current_page: Int,
    val list: List<MessageBean>,
    val next: NextBean,
    val page_size: Int,
    val pages: Int,
    val total: Int
)
