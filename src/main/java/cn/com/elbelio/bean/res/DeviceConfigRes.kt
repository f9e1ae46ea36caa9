package cn.com.elbelio.bean.res

/**
 * 设备配网配置列表返回实体
 */
data class DeviceConfigRes(val list: List<DeviceConfigBean>)
