/*
 * Immutable record of a device's id, alias, product id, Mode, OnOf and SetT.
 */
package cn.com.elbelio.bean.local

data class FenceDeviceBean(
    val Mode: String,
    val OnOf: Int,
    val SetT: Double,
    val device_alias: String,
    val device_id: String,
    val product_id: String
)
