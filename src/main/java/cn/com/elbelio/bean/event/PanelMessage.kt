package cn.com.elbelio.bean.event

/**
 * 设备控制信息
 */
data class PanelMessage(val data: PanelProperties)
