/*
 * Holds fifteen reported fields in one immutable data class, each field typed by its own class
 * rather than a string.
 */
package cn.com.elbelio.bean.local

data class Reported(
    val ALM: ALM,
    val FanS: FanS,
    val FanSw: FanSw,
    val HFabs: HFabs,
    val HFfmf: HFfmf,
    val HFfms: HFfms,
    val HFfunc: HFfunc,
    val MdDtl: MdDtl,
    val Mode: Mode,
    val OnOf: OnOf,
    val OpTr: OpTr,
    val Opt4: Opt4,
    val Opt6: Opt6,
    val SetT: SetT,
    val Tr: Tr
)
