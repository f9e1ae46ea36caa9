/*
 * Air-conditioner modes, each tying a device mode code, kept as a decimal string, to a label, icon
 * and text color. PanelProperties finds the mode by comparing Mode.toString() with modeValue.
 */
package cn.com.elbelio.bean.enum_

import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil

/**
 * 空调模式枚举类型
 */

enum class ModeType(val modeValue: String, val des: String, val icon: Int, val textColor: Int) {
    FAN("81", SysUtil.getString(R.string.mode_fan), R.mipmap.icon_mode_fan, R.color.tem_wind),
    HOT("16", SysUtil.getString(R.string.mode_hot), R.mipmap.icon_mode_hot, R.color.yellow),
    COOL("64", SysUtil.getString(R.string.mode_cool), R.mipmap.icon_mode_cool, R.color.tem_cloud),
    DRY("33", SysUtil.getString(R.string.mode_dry), R.mipmap.icon_mode_dry, R.color.green_tem),
    AUTO("33024", SysUtil.getString(R.string.mode_auto), R.mipmap.icon_mode_auot, R.color.tem_auto),
    /**
     * Fallback for any unmatched code, shown as "--" with the off icon.
     */
    UNKNOW("0", "--", R.mipmap.icon_mode_off, R.color.gray_9A9A9A)
}
