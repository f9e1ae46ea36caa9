/*
 * Holds one device response as read-only values: status flags as Int, lat and lon as String, and
 * push_switch as the only Boolean.
 */
package cn.com.elbelio.bean.res

/**
 * Equality, hashCode and copy cover all eighteen fields, and the empty body adds no members.
 */
data class DeviceBatchSwitchRes(
    val apple_bind_status: Int, val day_electricity_remind: Int,
    val day_electricity_remind_is_read: Int, val hide_pwrc: Int,
    val home_address: String, val home_name: String,
    val is_at_home: Int, val is_in_smart_fence: Int,
    val lat: String, val lon: String,
    val month_electricity_remind: Int, val month_electricity_remind_is_read: Int,
    val on_off: Int, val pk: String,
    val positioning_system_switch: Int, val push_switch: Boolean,
    val sk: String, val wechat_bind_status: Int
) {
}
