/*
 * Immutable data class holding one device's record: identifiers, timestamps kept as strings, an
 * online flag, a status string and integer counters.
 */
package com.pellerel.mylibra.bean

data class SettingDeviceInfo(
    val activate_time: String,
    val certificate_id: String,
    val certificate_time: String,
    val d_count: Int,
    val device_id: String,
    val is_online: Boolean,
    val mac: String,
    val multi_region: Boolean,
    val page: Int,
    val product_id: String,
    val record_time: String,
    val status: String
)
