/*
 * Panel kinds with Int codes; MAIN carries 0 but is declared last, so ordinal differs from type.
 */
package cn.com.elbelio.bean.enum_

enum class PanelType(val type: Int) {
    //面板类型
    TIMER(1), FENCE(2), CHAR(3), MAIN(0)
}
