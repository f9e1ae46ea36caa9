/*
 * Reports the current wifi network name to a callback whenever a network state broadcast arrives,
 * reading the name from WifiManager rather than from the intent. The callback gets an empty string
 * when no SSID is known. openWifiList sends the user to the system wifi settings. isRegister lets
 * unregister act only after a matching register.
 */
package cn.com.elbelio.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings

/**
 * 监听 wifi 连接变化，回调当前连接的 wifi 名称（未连接时为空字符串）
 */
class WifiReceiver(private val wifiChanged: (String) -> Unit) : BroadcastReceiver() {

    private var isRegister = false

    override fun onReceive(context: Context, intent: Intent) {
        // Every broadcast triggers the callback, so the same name can arrive several times in a
        // row.
        wifiChanged(getWifiName(context))
    }

    /**
     * 注册广播；wifi 状态广播为粘性广播，注册后马上回调一次当前 wifi
     */
    fun registerWifiReceiver(context: Context) {
        val filter = IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        context.registerReceiver(this, filter)
        isRegister = true
    }

    /**
     * 注销广播
     */
    fun unRegisterWifiReceiver(context: Context) {
        if (isRegister) {
            // Unregistering a receiver that is not registered throws, so the flag keeps a second
            // call from reaching the context.
            context.unregisterReceiver(this)
            isRegister = false
        }
    }

    /**
     * 打开系统 wifi 列表
     */
    fun openWifiList(activity: Activity) {
        // No result comes back. A change made there reaches the callback only while this receiver
        // is registered.
        activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun getWifiName(context: Context): String {
        // WIFI_SERVICE is fetched from applicationContext so that WifiManager does not hold on to
        // an activity.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // ssid 带引号，如 "home"；未连接时为 <unknown ssid>
        val ssid = wifiManager.connectionInfo?.ssid ?: return ""
        if (ssid == WifiManager.UNKNOWN_SSID) return ""
        // Each quote is stripped only if present, so "home" with quotes becomes home and an
        // unquoted SSID passes through unchanged.
        return ssid.removePrefix("\"").removeSuffix("\"")
    }
}
