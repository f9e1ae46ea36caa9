package cn.com.privemex.bean.event

/**
 * websocket 重连
 */
class WebSocketConnEvent
