/*
 * Pairs a HomeDeviceBean list with one on_off value; home_id takes ServiceConfig.homeId when the
 * request is built.
 */
package cn.com.elbelio.bean.req

import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.privemex.config.ServiceConfig

data class DeviceBatchReq(
    val data_list:List<HomeDeviceBean>,
    val on_off:Int,//	1：开机，2：关机
    val home_id: String? = ServiceConfig.homeId,

    )
