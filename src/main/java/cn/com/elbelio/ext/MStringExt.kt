/*
 * String and Double helpers that turn a raw temperature string into display text: they divide it
 * by ten, convert it to Fahrenheit when the stored unit setting says so, and trim zero decimals.
 */
package cn.com.elbelio.ext

import cn.com.elbelio.bean.enum_.TempUnitType
import cn.com.privemex.config.ServiceConfig
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 温度除以10+保留一位小数（截断）+去除末尾的0
 */
fun String.tempDiv(): String =
    BigDecimal(this).divide(BigDecimal("10"), 1, BigDecimal.ROUND_DOWN)
        .stripTrailingZeros().toPlainString()


fun String.getTempWithUnit(needDivide: Boolean = true, showUnit: Boolean = true): String {
    // No stored unit means Celsius; a stored name that matches no enum constant makes valueOf
    // throw.
    val mTempUnit =
        ServiceConfig.tempUnit?.let { TempUnitType.valueOf(it) } ?: TempUnitType.C
    var temp = this
    if (mTempUnit.name == TempUnitType.F.name) {
        temp = if (needDivide) {
            // Example: "365" becomes 36.5, then 36.5 × 1.8 + 32 = 97.7.
            tempDiv().toDouble().cToF()
        } else temp.toDouble().cToF()
    } else {
        if (needDivide) temp = tempDiv()
    }
    return "$temp${if (showUnit) mTempUnit.mUnit else ""}"
}

fun Double.cToF(): String {
    return (BigDecimal(this).multiply(BigDecimal("1.8")).toDouble() + 32).toStr()
}

/**
 * Formats to two decimals with a dot, then drops zeros: "37.00" gives "37", "98.60" gives "98.6",
 * and "98.05" stays as it is.
 */
fun Double.toStr(): String {
    var tempStr = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US)).format(this)
    if (tempStr.contains(".")) {
        val mIntStr = tempStr.split(".")[0]
        val mLastInt = tempStr.split(".")[1].toInt()
        val mLastStr = if (mLastInt == 0) {
            ""
        } else if (mLastInt % 10 == 0) {
            ".${mLastInt / 10}"
        } else {
            ".${tempStr.split(".")[1]}"
        }
        tempStr = mIntStr + mLastStr
    }
    return tempStr
}
