package cn.com.privemex.bean.event

/**
 * 刷新首页
 */
class RefreshHomeEvent
