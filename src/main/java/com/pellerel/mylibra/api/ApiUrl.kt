package com.pellerel.mylibra.api

import com.pellerel.mylibra.bean.CodeBean

object ApiUrl {
    //绑定码
    const val BIND_CODE = "/api/enduser/bind/code"
    //蓝牙加密随机数
    const val BLE_RANDOM = "/api/enduser/ble/encryption/random/"
    //校验设备返回的密文
    const val BLE_VERIFY = "/api/enduser/ble/encryption/verify/"
    //绑定状态
    const val BIND_STATUS = "/api/enduser/bind/status"
    //刷新 token
    const val UPDATE_TOKEN = "/api/enduser/update_token/"

    //用户不存在
    val USER_DOES_NOT_EXIST = CodeBean(1003, "用户不存在")
}
