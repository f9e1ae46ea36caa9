package cn.com.privemex.bean.event

/**
 * 登录失效
 */
class LoginInvalidEvent
