/*
 * Reacts to connectivity-change broadcasts by reading the connection state and network type one
 * second later and posting them as a NetworkChangeEvent on the default EventBus.
 */
package com.pellerel.mylibra.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler

import com.blankj.utilcode.util.NetworkUtils

import org.greenrobot.eventbus.EventBus

/**
 * 监听网络状态的广播接受者
 */
class NetBroadCastReciver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Handler() binds to the looper of the thread running onReceive, so the check runs
            // there after 1000 ms.
            Handler().postDelayed( {
                val connected = NetworkUtils.isConnected()
                val networkType = NetworkUtils.getNetworkType() //网络类型
                // Both branches post the same event; AppUtils.netWork only decides which debug
                // message is logged.
                if (!connected&&!AppUtils.netWork) {
                    EventBus.getDefault().post(NetworkChangeEvent(connected, networkType))
                    LogUtils.debugInfo("无网络发送evenbus")
                } else {
                    EventBus.getDefault().post(NetworkChangeEvent(connected, networkType))
                    LogUtils.debugInfo("有网络发送evenbus")
                }
            }, 1000)
             }
         }
}
