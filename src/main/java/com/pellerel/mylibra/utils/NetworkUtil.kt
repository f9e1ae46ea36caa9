/*
 * Answers two device-state questions from system services: whether the active connection is Wi-Fi,
 * and whether GPS or network location is enabled.
 */
package com.pellerel.mylibra.utils

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * 当前网络是否是 wifi
     */
    fun isWifi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // No active network, or one that is not connected yet, counts as not Wi-Fi.
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * GPS 或网络定位是否打开
     */
    fun isOpenGps(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being enabled is enough to return true.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
