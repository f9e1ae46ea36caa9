/*
 * Holds the home_id, the device_id and the new device_alias, all required non-null strings.
 */
package cn.com.elbelio.bean.req

data class DeviceNameReq(
    val home_id:String,
    val device_id: String,
    val device_alias: String
)
