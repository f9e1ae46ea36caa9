/*
 * Holds one device's details as read-only values, with times and addresses kept as plain strings.
 */
package com.pellerel.mylibra.bean

/**
 * Data class equality covers all thirteen properties, and none of them can be null.
 */
data class UpdateDeviceName(
    val activate_ip: String,
    val activate_time: String,
    val device_alias: String,
    val device_id: String,
    val is_online: Boolean,
    val mac: String,
    val modelid: String,
    val name: String,
    val product_id: String,
    val record_time: String,
    val service_region: String,
    val swversion: String,
    val type: String
)
