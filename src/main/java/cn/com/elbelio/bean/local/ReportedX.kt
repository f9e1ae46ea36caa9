/*
 * Holds the same reported fields as nullable strings plus a ConnectType, all defaulting to null so
 * any subset can be built; two helpers turn SetT into a number and ConnectType into a 0/1 flag.
 */
package cn.com.elbelio.bean.local

data class ReportedX(
    val ALM: String? = null,
    val FanS: String? = null,
    val FanSw: String? = null,
    val HFabs: String? = null,
    val HFfmf: String? = null,
    val HFfms: String? = null,
    val HFfunc: String? = null,
    val MdDtl: String? = null,
    val Mode: String? = null,
    val OnOf: String? = null,
    val OpTr: String? = null,
    val Opt4: String? = null,
    val Opt6: String? = null,
    val SetT: String? = null,
    val Tr: String? = null,
    val ConnectType: String? = null
) {
    //SetT parsed as a number, or null when absent
    fun setTmpl(): Double? {
        return SetT?.toDouble()
    }

    //1 when ConnectType is "online", otherwise 0
    fun getOnline(): Int {
        var online = 0
        ConnectType?.let {
            // The match is exact and case-sensitive, so "Online" or a null ConnectType gives 0.
            if (it == "online") {
                online = 1
            }
        }
        return online
    }
}
