package com.pellerel.mylibra.bean

/**
 * All 26 fields are non-null and have no defaults, so every value must be supplied when
 * constructing one. As a data class, equals and hashCode compare every field, so two otherwise
 * equal records differing only in is_online or record_time are unequal.
 */
data class DeviceInfoBean(
    //激活IP
    val activate_ip: String, //激活IP
    //激活时间
    val activate_time: String, //激活时间
    //App类型
    val app_id: String, //App类型
    //绑定角色
    val binding_role: Int, //绑定角色
    //绑定时间
    val binding_time: String, //绑定时间
    //设备昵称
    val device_alias: String, //设备昵称
    //设备ID
    val device_id: String, //设备ID

    //终端用户ID
    val enduser_id: String, //终端用户ID
    //是否已连接
    val is_connect: Boolean, //是否已连接
    //是否是当前设备
    val is_current: Boolean, //是否是当前设备
    //是否在线
    val is_online: Boolean, //是否在线
    //MAC地址
    val mac: String, //MAC地址
    //MCU版本
    val mcu_version: String, //MCU版本
    //型号ID
    val modelid: String, //型号ID
    //设备名称
    val name: String, //设备名称
    //SN码
    val sn: String, //SN码
    //产品id
    val product_id: String, //产品id
    //产品型号
    val product_model: String, //产品型号
    //产品系列
    val product_series: String, //产品系列
    //记录时间
    val record_time: String, //记录时间
    //极光推送注册ID
    val registration_id: String, //极光推送注册ID
    //服务器区域
    val service_region: String, //服务器区域
    //软件版本
    val software_version: String, //软件版本
    //设备类型
    val type: String, //设备类型
    //图标URL
    val url: String, //图标URL
    //WIFI模块版本
    val wifi_version: String //WIFI模块版本
)
