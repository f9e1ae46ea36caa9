/*
 * Carries a desired string for one device; home_id defaults to ServiceConfig.homeId at
 * construction.
 */
package cn.com.elbelio.bean.req

import cn.com.privemex.config.ServiceConfig

data class DeviceCommandReq(
    val device_id: String?,
    val product_id: String?,
    val desired: String,
    val home_id: String? = ServiceConfig.homeId,

    )
