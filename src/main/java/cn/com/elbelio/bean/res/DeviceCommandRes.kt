/*
 * Carries one device_id string as an immutable, value-compared response object.
 */
package cn.com.elbelio.bean.res

data class DeviceCommandRes(val device_id: String)
