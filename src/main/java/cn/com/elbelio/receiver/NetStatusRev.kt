/*
 * Republishes connectivity and wifi state broadcasts through EventBus as NetworkChangeEvent. Each
 * event carries a connected flag and the network type read at delivery time. Register and
 * unregister must be called on the same instance with a context that can unregister it.
 */
package cn.com.elbelio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import cn.com.privemex.util.LogPet

import com.blankj.utilcode.util.NetworkUtils
import com.pellerel.mylibra.utils.NetworkChangeEvent

import org.greenrobot.eventbus.EventBus

/**
 * 网络状态广播：网络或 wifi 变化时发送 NetworkChangeEvent（面板等处监听）
 */
class NetStatusRev : BroadcastReceiver() {

    private var isRegister = false

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means no network and counts as disconnected.
        val connected = manager.activeNetworkInfo?.isConnected == true
        LogPet.print("NetStatusRev ${intent.action} connected:$connected")
        // An event is posted on every broadcast, even when the state has not changed. The type
        // comes from NetworkUtils, not from the intent.
        EventBus.getDefault().post(NetworkChangeEvent(connected, NetworkUtils.getNetworkType()))
    }

    /**
     * 注册广播
     */
    fun registerWifiReceiver(context: Context) {
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }
        // CONNECTIVITY_ACTION is a sticky broadcast, so a first NetworkChangeEvent follows right
        // after registering.
        context.registerReceiver(this, filter)
        isRegister = true
    }

    /**
     * 注销广播
     */
    fun unRegisterWifiReceiver(context: Context) {
        // Unregistering a receiver that is not registered throws, so the flag guards it.
        if (isRegister) {
            context.unregisterReceiver(this)
            isRegister = false
        }
    }
}
