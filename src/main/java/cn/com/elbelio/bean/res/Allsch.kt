/*
 * Describes one schedule point and checks it before saving. Mode and power decide both the text
 * shown and whether a temperature appears, and canSave reuses PanelProperties to check the mode
 * and temperature choice.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.ModeType
import cn.com.elbelio.bean.event.PanelProperties
import cn.com.elbelio.ext.getTempWithUnit
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 一个定时点：模式、开关、设定温度（0.1 度）和时间（当天 00:00 起的秒数）
 */
data class Allsch(
    @SerializedName("Mode") var mode: Int? = null,
    @SerializedName("Power") var power: Int? = null,
    @SerializedName("Settemp") var settemp: Double? = null,
    @SerializedName("Settime") var settime: Long? = null
) : Serializable {

    /**
     * Compares mode, as text, with each ModeType's modeValue, skipping UNKNOW, and falls back to
     * UNKNOW when nothing matches.
     */
    private fun modeType(): ModeType =
        ModeType.values().find { it != ModeType.UNKNOW && it.modeValue == mode.toString() } ?: ModeType.UNKNOW

    private fun isOpen() = power != null && power != 0

    //时间 HH:mm
    fun timeImpl(): String {
        val time = settime ?: return ""
        // Splits seconds since midnight into hours and minutes and drops leftover seconds, so
        // 27000 gives 07:30.
        return String.format("%02d:%02d", time / 3600, time % 3600 / 60)
    }

    //模式描述，关机时为"关"
    fun describe(): String = if (isOpen()) modeType().des else SysUtil.getString(R.string.close)

    //模式、温度一起描述，与面板返回的描述一致
    fun describe1(): String = PanelProperties(mode, power, settemp).describe()

    fun describeTemp(): String = settemp?.toString()?.getTempWithUnit() ?: ""

    //关机或送风模式不显示温度
    fun showTemp(): Boolean = isOpen() && modeType() != ModeType.FAN && settemp != null

    fun canSave(): Boolean {
        // -1 counts as no time chosen, the same as null; either case shows a prompt and blocks
        // saving.
        if (settime == null || settime == -1L) {
            ToastPet.showShort(R.string.timer_time_select)
            return false
        }
        if (!PanelProperties(mode, power, settemp).hadSet()) {
            ToastPet.showShort(R.string.mode_temp_select)
            return false
        }
        return true
    }
}
