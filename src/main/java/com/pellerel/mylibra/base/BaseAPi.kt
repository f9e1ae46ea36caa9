/*
 * Both getters read ServiceConfig on every access, so configuration changes take effect
 * immediately.
 */
package com.pellerel.mylibra.base

import cn.com.privemex.config.ServiceConfig

/**
 * 签名用的 appid 和密钥，和主接口是同一套配置
 */
object BaseAPi {
    val APPID: String
        get() = ServiceConfig.config.getAppId()

    val APPSERECT: String
        get() = ServiceConfig.config.getAppSecret()
}
