/*
 * Holds the nullable power, mode and set temperature from a device control update and turns them
 * into display text. The mode code is resolved to a ModeType, hadSet tells whether the fields form
 * a complete state, and describe builds the mode label plus temperature, or the close label.
 */
package cn.com.elbelio.bean.event

import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.ModeType
import cn.com.elbelio.bean.enum_.TempUnitType
import cn.com.elbelio.ext.getTempWithUnit
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SysUtil

data class PanelProperties(val Mode: Int? = null,
                           val Power: Int? = null,
                           val Settemp: Double? = null) {

    /**
     * Mode 64 becomes "64" and resolves to COOL; any unlisted code, including 0, falls to UNKNOW.
     */
    private val modeType: ModeType
        get() {
            return when (Mode.toString()) {//Mode为null时得到UNKNOW
                ModeType.HOT.modeValue -> {
                    ModeType.HOT
                }
                ModeType.COOL.modeValue -> {
                    ModeType.COOL
                }
                ModeType.AUTO.modeValue -> {
                    ModeType.AUTO
                }
                ModeType.DRY.modeValue -> {
                    ModeType.DRY
                }
                ModeType.FAN.modeValue -> {
                    ModeType.FAN
                }
                else -> {
                    ModeType.UNKNOW
                }
            }
        }

    //相关属性修改是否已被处理
    fun hadSet(): Boolean {
        // Off needs no mode, but on counts only with a Mode, so Power 1 with null Mode gives
        // false.
        if (Power != null) {
            if (Power == 0) {//关
                return true
            }
            if (Mode != null) {//开
                return true
            }
        }
        return false
    }

    //描述
    fun describe(): String {
        return if (Power == null || Power == 0) {
            SysUtil.getString(R.string.close)
        } else {
            // FAN shows "--" with the unit from ServiceConfig.tempUnit, which must be "F" or "C"
            // or valueOf throws; otherwise a null Settemp prints as "null".
            if (modeType==ModeType.FAN){//风扇模式，没有温度，只显示用户设置的单位
                "${modeType.des}、--${TempUnitType.valueOf(ServiceConfig.tempUnit).mUnit}"
            }else{
                "${modeType.des}、${Settemp?.toString()?.getTempWithUnit()}"
            }
        }
    }
}
