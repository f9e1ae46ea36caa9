/*
 * Share request holder where phone defaults to null and home_id to ServiceConfig.homeId.
 */
package cn.com.elbelio.bean.req

import cn.com.privemex.config.ServiceConfig

import java.io.Serializable

/**
 * Implements Serializable, so any property added must also be serializable.
 */
data class DeviceShareReq(
    val phone: String? = null,//扫码好友分享不需要手机号
    val share_type: String,//apply_distributor  分享给好友   apply_user 扫码好友分享
    val device_id: String?,
    val home_id: String? = ServiceConfig.homeId,

    ):Serializable
