package cn.com.privemex.bean.event

/**
 * token 已刷新
 */
class TokenRefreshEvent
