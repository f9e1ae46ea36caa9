/*
 * Holds one device's complete status and record fields as a single data class. The instance can be
 * serialized back to JSON through JsonUtil, and its creation time can be rendered through a string
 * resource.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SysUtil

/**
 * Only Func1 and product_image are nullable. CSid and csid are separate properties, as are
 * wifi_version (String) and wifi_vertion (Int).
 */
data class DeviceFullRes(
    val ALM: Int,
    val CSid: String,
    val ConnectType: String,
    val FanS: Int,
    val FanSw: Int,
    val HFabs: Int,
    val HFfmf: Int,
    val HFfms: Int,
    val HFfunc: Int,
    val HFmm: String,
    val HFmsn: String,
    val MdDtl: Int,
    val Mode: Int,
    val OnOf: Int,
    val OnceSch: List<OnceSch>,
    val OpTr: Int,
    val Opt4: Int,
    val Opt6: Int,
    val PwrC: Int,
    val SetT: Int,
    val Tr: Int,
    val Func1: Int?,
    val areacode: String,
    val create_time: String,
    val csid: String,
    val device_alias: String,
    val device_id: String,
    val fault: String,
    val is_online: Boolean,
    val mac: String,
    val mcu_version: String,
    val otastatus: Int,
    val path: String,
    val product_id: Int,
    val temp: String,
    val warning: String,
    val wifi_version: String,
    val product_image: String?,
    val wifi_vertion: Int,
    val HFdim: Int
) {
    fun toJson(): String {
        return JsonUtil.toJson(this)
    }

    /**
     * Passes create_time as the only format argument, so the resource's placeholder receives the
     * raw timestamp text.
     */
    fun createTimeImpl():String=SysUtil.getString(R.string.create_time).format(create_time)
}
