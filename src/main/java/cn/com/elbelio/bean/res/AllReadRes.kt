package cn.com.elbelio.bean.res

/**
 * 反馈是否全部已读：1 全部已读，0 有未读的回复
 */
data class AllReadRes(val is_all_read: Int?)
