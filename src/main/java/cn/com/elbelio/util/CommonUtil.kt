/*
 * Gets a one-shot location fix through AMapLocationClient and checks connectivity, showing a toast
 * when offline. getLocationOnce creates a new client per call and releases it inside the listener
 * after the first result. The callback runs only for an errorCode of 0. checkNetAndToast uses the
 * application context, so it needs no caller context.
 */
package cn.com.elbelio.util

import android.content.Context
import android.net.ConnectivityManager

import cn.com.elbelio.R
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class CommonUtil {

    /**
     * 单次定位，成功后回调一次
     * A failed fix (errorCode other than 0) is only logged; the client is destroyed either way.
     */
    fun getLocationOnce(aty: BaseActivity, callback: (AMapLocation) -> Unit) {
        // The application context keeps the client from holding the activity, which is used only
        // to reach that context.
        val locationClient = AMapLocationClient(aty.applicationContext)
        val locationOption = AMapLocationClientOption()
        locationOption.setOnceLocation(true)
        // Together with setOnceLocation, the client stops after delivering one result.
        locationOption.setOnceLocationLatest(true)
        locationClient.setLocationOption(locationOption)
        locationClient.setLocationListener(AMapLocationListener { aMapLocation ->
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                callback(aMapLocation)
            } else {
                LogPet.e("location error:${aMapLocation?.errorCode},${aMapLocation?.errorInfo}")
            }
            // The client is held nowhere else, so this is the only place it is released.
            locationClient.onDestroy()
        })
        locationClient.startLocation()
    }

    companion object {

        /**
         * 检查网络，无网络时提示
         * @return 是否有网络
         */
        fun checkNetAndToast(): Boolean {
            val manager = SysUtil.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo means no network.
            val connected = manager.activeNetworkInfo?.isConnected == true
            if (!connected) {
                // The toast shows before false is returned, so callers can simply stop, as in if
                // (!checkNetAndToast()) return.
                ToastPet.showShort(R.string.net_disable)
            }
            return connected
        }
    }
}
