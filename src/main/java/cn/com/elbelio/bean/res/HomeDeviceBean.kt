/*
 * Wraps a home device's server fields and turns its power, mode, online and temperature state into
 * display strings, icons and a web panel URL. Most display helpers share one gate:
 * needShowContent() is true only when is_online is 1 and OnOf is 1, and otherwise they return
 * blanks or off icons. Mode strings are mapped to ModeType for labels, icons and colours. getUrl
 * builds a hash route and a query string from the device fields and ServiceConfig, and prefers
 * testUrl when it is set.
 */
package cn.com.elbelio.bean.res

import android.text.TextUtils
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.ModeType
import cn.com.elbelio.bean.enum_.PanelType
import cn.com.elbelio.bean.enum_.TempUnitType
import cn.com.elbelio.ext.getTempWithUnit
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SysUtil
import java.io.Serializable
import java.net.URLEncoder

data class HomeDeviceBean(
    val create_time: String,
    var is_online: Int?,
    val mac: String,
    val mcu_version: String,
    val wifi_version: String,
    var selected: Boolean = false
) : HomeDeviceBase(), Serializable {
    var testUrl: String? = null
    /**
     * Captured once when the object is built, so later changes to device_alias are not reflected
     * here.
     */
    var deviceAliasImpl: String? = device_alias

    private fun setTmpl(): String = SetT?.toString()?.getTempWithUnit() ?: ""

    /**
     * Any value other than 1, including null, yields 1.
     */
    fun onOfRevers(): Int {
        return if (OnOf == 1) 0 else 1
    }

    /**
     * A null or unrecognised Mode maps to UNKNOW.
     */
    private val modeType
        get() = when (Mode) {
            ModeType.HOT.modeValue -> ModeType.HOT
            ModeType.COOL.modeValue -> ModeType.COOL
            ModeType.AUTO.modeValue -> ModeType.AUTO
            ModeType.DRY.modeValue -> ModeType.DRY
            ModeType.FAN.modeValue -> ModeType.FAN
            else -> ModeType.UNKNOW
        }

    fun isOpen(): Boolean = OnOf == 1

    fun fenceDes(): String {
        return if (!isOpen()) {
            SysUtil.getString(R.string.close)
        } else {
            when {
                // The cases are tried in order, so a missing mode takes precedence over FAN
                // handling; each missing part is replaced by its generic label.
                Mode.isNullOrEmpty() && SetT == null -> SysUtil.getString(R.string.mode) + "/" + SysUtil.getString(R.string.temp)
                Mode.isNullOrEmpty() -> SysUtil.getString(R.string.mode) + "/" + setTmpl()
                // FAN mode shows a dash placeholder instead of a set temperature, followed by the
                // configured unit symbol.
                ModeType.FAN == modeType -> modeType.des + "/--" + TempUnitType.valueOf(ServiceConfig.tempUnit).mUnit
                SetT == null -> modeType.des + "/" + SysUtil.getString(R.string.temp)
                else -> modeType.des + "/" + setTmpl()
            }
        }
    }

    fun needShowContent(): Boolean {
        return isOnlineImpl() && isOpen()
    }

    fun tempUnit() =
        if (!needShowContent()) ""
        else TempUnitType.valueOf(ServiceConfig.tempUnit ?: TempUnitType.C.name).mUnit

    fun temp() = if (!needShowContent()) "" else SetT?.toString()?.getTempWithUnit(true, false) ?: ""

    fun iconSwitch() = SysUtil.getDrawable(
        when {
            // Offline takes priority over power state, so an offline device that is switched on
            // still gets the offline icon.
            !isOnlineImpl() -> R.mipmap.icon_device_offline_power
            OnOf != 1 -> R.mipmap.icon_device_off
            else -> R.mipmap.icon_device_on
        }
    )

    fun showTemp() = ModeType.FAN != modeType
    fun iconTemp() = SysUtil.getDrawable(
        when {
            !isOnlineImpl() -> R.mipmap.icon_device_offline
            !needShowContent() -> R.mipmap.icon_mode_off
            else -> modeType.icon
        }
    )

    fun tempColor() = modeType.textColor

    /**
     * An empty alias is resolved from the cached "homeDevice" list by matching device_id. A match
     * without an alias, or no match at all, gives an empty string, and no cached bean falls
     * through to the return below.
     */
    fun nameImpl(): String {
        if (device_alias.isNullOrEmpty()) {
            ServiceConfig.getBean(
                "homeDevice", HomeDeviceRes::class.java
            )?.let { bean ->
                if (bean.list.isNullOrEmpty()) {
                    return device_alias ?: ""
                }
                val deviceBean: HomeDeviceBean? = bean.list?.firstOrNull {
                    TextUtils.equals(device_id, it.device_id)
                }
                return deviceBean?.let {
                    it.device_alias.orEmpty()
                }.orEmpty()
            }
        }
        return device_alias ?: ""
    }

    fun isOnlineImpl() = is_online == 1
    fun statusImpl(): String {
        return if (isOnlineImpl()) {
            if (isOpen()) {
                SysUtil.getString(R.string.online)
            } else {
                SysUtil.getString(R.string.online) + "·" + SysUtil.getString(R.string.switch_off)
            }
        } else {
            SysUtil.getString(R.string.offline)
        }

    }


    fun getUrl(
        panelType: Int,
        mainPage: String
    ): String {
        val startURL =    mainPage
        var url = ""
        val typeStr: String?
        var params = ""
        // Null fields become 0; for example, OnOf 1, Mode null and SetT 25.0 give
        // "&Power=1&Mode=0&Settemp=25.0".
        var state = "&Power=${OnOf ?: 0}&Mode=${Mode ?: 0}&Settemp=${SetT ?: 0}"
        typeStr = if (panelType == PanelType.TIMER.type) {
            params = "#/select-mode"
            device_alias
        } else if (panelType == PanelType.FENCE.type) {
            params = "#/select-mode"
            deviceAliasImpl
        } else if (panelType == PanelType.CHAR.type) {
            params = "#/chart"
            deviceAliasImpl
        } else {
            // Any other panel type uses the root route and sends no state and an empty alias.
            params = "#/"
            state = ""
            ""
        }
        // The temp ids override the real ids, the alias is UTF-8 URL-encoded, and isOwner is
        // always 1.
        url =
            "?product_id=${productIdTemp ?: product_id}&device_id=${deviceIdTemp ?: device_id}&device_alias=${URLEncoder.encode(
                typeStr ?: "", "utf-8"
            )}$state&home_id=${ServiceConfig.homeId}&isOwner=1"

      // With testUrl set, mainPage is ignored and the route and query are appended to testUrl.
      return  if (testUrl != null) {
            "$testUrl$params$url"
        } else {
            val page = "$startURL$params"
            // Remote pages are loaded without the query string
            if (page.startsWith("http")) {
                page
            } else {
                "file://$page${url}"
            }
        }

    }

}
