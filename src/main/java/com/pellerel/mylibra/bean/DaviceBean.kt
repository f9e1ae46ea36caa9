/*
 * Wraps a read-only list of DeviceInfoBean entries in one object.
 */
package com.pellerel.mylibra.bean

data class DaviceBean(
    val list: List<DeviceInfoBean>
)
