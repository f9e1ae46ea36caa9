/*
 * Wraps a list of DeviceBeanConfig entries in one data holder.
 */
package com.pellerel.mylibra.bean

data class DeviceList(
    val list: List<DeviceBeanConfig>
)
