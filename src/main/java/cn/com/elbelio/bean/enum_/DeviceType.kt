/*
 * Two device kinds, each pairing a label fetched through SysUtil.getString with an icon resource.
 */
package cn.com.elbelio.bean.enum_

import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil

/**
 * 设备类型：挂机、柜机
 */
enum class DeviceType(val des: String, val icon: Int) {
    R3(SysUtil.getString(R.string.device_hang), R.mipmap.icon_hand_up),
    R4(SysUtil.getString(R.string.device_cabinet), R.mipmap.icon_cabinet)
}
