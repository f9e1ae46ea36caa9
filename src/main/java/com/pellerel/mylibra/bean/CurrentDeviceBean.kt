/*
 * Pairs a device id with its product id as read-only strings.
 */
package com.pellerel.mylibra.bean

data class CurrentDeviceBean(
    val device_id: String,
    val product_id: String
)
