package cn.com.elbelio.bean.event

//刷新我的设备列表
class RefreshMyDeviceEvent
