package cn.com.privemex.bean.event

/**
 * 跳转到消息页，tabIndex 为要打开的消息分类
 */
data class MessageJumpEvent(val tabIndex: Int)
