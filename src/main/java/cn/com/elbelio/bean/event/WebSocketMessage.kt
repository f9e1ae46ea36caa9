package cn.com.elbelio.bean.event

/**
 * 用于表示来自websocket的数据
 */
data class WebSocketMessage(val message: String)
