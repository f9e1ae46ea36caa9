/*
 * Holds one device's fence-mode fields as raw strings and turns them into display text. OnOf
 * drives isOpen and fenceDes, Mode maps through modeType to a ModeType label, and SetT is
 * formatted by getTempWithUnit.
 */
package cn.com.elbelio.bean.local

import android.text.TextUtils
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.ModeType
import cn.com.elbelio.bean.enum_.TempUnitType
import cn.com.elbelio.bean.res.HomeDeviceRes
import cn.com.elbelio.ext.getTempWithUnit
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SysUtil

data class WSFenceModeBean(
    val Mode: String?,
    val OnOf: String?,
    val SetT: String?,
    var device_alias: String?,
    val device_id: String?,
    val product_id: String?,
) {
    fun isOpen() = TextUtils.equals("1", OnOf)
    fun onOfRevers() = if (OnOf == "1") 0 else 1
    fun temp() = setTmpl()
    fun nameImpl(): String {
        device_alias?.takeIf { it.isNotEmpty() }?.let {
            return it
        }
        // With no alias, looks the device up by device_id in the cached homeDevice response; a
        // missing response, an empty list or no match gives an empty string.
        ServiceConfig.getBean("homeDevice", HomeDeviceRes::class.java)
            ?.let { res ->
                if (res.list.isNullOrEmpty())
                    return device_alias ?: ""
                return res.list.find { TextUtils.equals(device_id, it.device_id) }?.device_alias ?: ""
            }
        return ""
    }

    /**
     * Null or any Mode string other than the five listed modeValue strings maps to UNKNOW.
     */
    private val modeType: ModeType
        get() = when (Mode) {
            ModeType.HOT.modeValue -> ModeType.HOT
            ModeType.COOL.modeValue -> ModeType.COOL
            ModeType.AUTO.modeValue -> ModeType.AUTO
            ModeType.DRY.modeValue -> ModeType.DRY
            ModeType.FAN.modeValue -> ModeType.FAN
            else -> ModeType.UNKNOW
        }

    private fun setTmpl() = SetT?.getTempWithUnit().toString()
    /**
     * Checked in order, so a closed device always shows the close text; when open, a missing mode
     * or temperature is shown as its generic label.
     */
    fun fenceDes() = if (!isOpen()) SysUtil.getString(R.string.close)
    else if (Mode.isNullOrEmpty() && SetT.isNullOrEmpty()) SysUtil.getString(R.string.mode) + "、" + SysUtil.getString(R.string.temp)
    else if (Mode.isNullOrEmpty()) SysUtil.getString(R.string.mode) + "、" + setTmpl()
    else if (SetT.isNullOrEmpty()) {
        if (modeType == ModeType.FAN)
            // For FAN with no SetT, shows a dash and the unit; valueOf throws if tempUnit names no
            // TempUnitType constant.
            modeType.des + "、--" + TempUnitType.valueOf(ServiceConfig.tempUnit).mUnit
        else
            modeType.des + "、" + SysUtil.getString(R.string.temp)
    } else {
        modeType.des + "、" + SysUtil.getString(R.string.temp) + "：" + setTmpl()
    }

}
