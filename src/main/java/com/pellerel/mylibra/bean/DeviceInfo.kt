/*
 * Holds a device's record as strings, including its times and online flag; only d_count is an Int
 * and multi_region a Boolean.
 */
package com.pellerel.mylibra.bean

data class DeviceInfo(
    val status: String,
    val multi_region: Boolean,
    val activate_time: String,
    val product_id: String,
    val record_time: String,
    val certificate_id: String,
    val d_count: Int,
    val mac: String,
    val is_online: String,
    val certificate_time: String,
    val page: String,
    val device_id: String
)
