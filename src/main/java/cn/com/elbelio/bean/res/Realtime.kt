/*
 * Holds one realtime weather reading and turns its raw fields into display text. The condition
 * code is mapped to an icon resource, and humidity becomes a formatted string. Temperature becomes
 * a whole-number string, and the unit symbol comes from the shared ServiceConfig.tempUnit setting.
 * Each helper reads only this instance's fields or that setting, so the helpers can be called in
 * any order.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.TempUnitType
import cn.com.elbelio.ext.getTempWithUnit
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SysUtil

data class Realtime(
    val brief: String,
    val clouds: Int,
    val code: String,
    val detail: String,
    val dew: Int,
    val f_temp: String? = "",
    val feels_like: Int,
    val prec: String? = "",
    val prec_time: String,
    val pressure: Int,
    val rh: String? = "",
    val temp: String? = "",
    val text: String,
    val uv: Int,
    val vis: Int,
    val weight: Int,
    val wind_angle: Int,
    val wind_class: String,
    val wind_dir: String,
    val wind_speed: String? = "",
) {
    // code = 20 & 33 代表多云，21 返回小雨
    fun iconByCode() = when (code) {
        "00" -> R.mipmap.weather_sunny        // 晴
        "04" -> R.mipmap.weather_shower_thunder // 阵雨，雷阵雨
        "03", "07" -> R.mipmap.weather_rain_small    // 雨，小雨
        "05" -> R.mipmap.weather_hail_small   // 冰雹
        "06", "14", "26", "34", "13" -> R.mipmap.weather_snow_small   // 小雪
        "08", "22", "301" -> R.mipmap.weather_rain_medium  // 中雨
        "23", "24", "25", "19", "12", "11", "10", "09" -> R.mipmap.weather_rain_big     // 大雨
        "15", "27", "302" -> R.mipmap.weather_snow_medium // 中雪
        "16", "17", "28" -> R.mipmap.weather_snow_big    // 暴雪
        "18", "31", "32", "29", "30", "35", "58", "57", "56", "55", "54", "53", "49" -> R.mipmap.weather_smog // 雾霾
        "20", "33" -> R.mipmap.weather_cloudy     // 多云
        "21" -> R.mipmap.weather_rain_small     // 小雨
        else -> R.mipmap.weather_overcast  // 阴天
    }

    /**
     * A null or empty rh yields an empty string. Otherwise rh fills the weather_rh format and the
     * percent sign is added after formatting.
     */
    fun rhImpl() = if (rh.isNullOrEmpty()) {
        ""
    } else {
        String.format(SysUtil.getString(R.string.weather_rh), rh) + "%"
    }

    // 当前温度
    fun tempImpl(): String {
        val temp: String? = temp?.getTempWithUnit(needDivide = false, showUnit = false)
        // Decimals are cut at the first dot, not rounded: "23.7" gives "23" and "-0.5" gives "-0";
        // a null temp yields "".
        return if (temp == null) ""
        else if (temp.contains(".")) temp.split(".")[0]
        else temp
    }

    // 摄氏度 ℃   华氏度  ℉
    fun unitImpl(): String {
        val tempUnit = ServiceConfig.tempUnit
        return if (tempUnit != null) {
            // valueOf throws IllegalArgumentException if the stored value matches no TempUnitType
            // constant name.
            TempUnitType.valueOf(tempUnit).mUnit
        } else {
            // With no stored unit, the unit of the C constant is used.
            TempUnitType.C.mUnit
        }
    }
}
