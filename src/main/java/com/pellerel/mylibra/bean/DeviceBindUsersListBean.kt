/*
 * Holds one bound user's contact, numeric role, binding status, enduser id and guest field.
 */
package com.pellerel.mylibra.bean

data class DeviceBindUsersListBean(
    val mobile: String,//手机号或邮箱
    val binding_role: Int,//绑定角色
    val binding_type: String,//绑定状态
    val enduser_id: String,//绑定用户的enduser_id
    val guest: String,
    val email: String
)
