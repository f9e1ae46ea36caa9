/*
 * Wraps a list of bound-user entries in one non-null field.
 */
package com.pellerel.mylibra.bean

data class DeviceBindUsersBean(
    val list: List<DeviceBindUsersListBean>
)
