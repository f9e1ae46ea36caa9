package cn.com.elbelio.bean.event

import cn.com.privemex.config.ServiceConfig

/**
 * 智能围栏位置信息：方向、经纬度及家庭id
 */
class GeoFenceEvent(val direction: String?, val lat: String?, val lon: String?,
                    val home_id : String? = ServiceConfig.homeId)
