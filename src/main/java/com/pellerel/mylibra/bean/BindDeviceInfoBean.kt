/*
 * Immutable record of device binding data: five strings and an Int status.
 */
package com.pellerel.mylibra.bean

data class BindDeviceInfoBean(val activation_url: String,val wifilog_url: String, val bind_code: String, val mac: String, val product_id: String, val status: Int)
