/*
 * Holds one device's electricity consumption as text; homeDeviceBean starts null and can be set
 * later.
 */
package cn.com.elbelio.bean.res

data class ElectricBean(val device_alias: String, val device_id: String, val electricity_consumption: String, val product_id: String, val home_id: String, var homeDeviceBean: HomeDeviceBean? = null)
