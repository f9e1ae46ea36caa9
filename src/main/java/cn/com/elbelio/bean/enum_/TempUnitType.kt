package cn.com.elbelio.bean.enum_

/**
 * 摄氏度 华氏度 符号枚举类型
 */
enum class TempUnitType(val mUnit: String, val mUnit1: String) {
    /**
     * ServiceConfig.tempUnit must be exactly F or C for valueOf.
     */
    F("°F", "°"),
    C("°C", "°")
}
