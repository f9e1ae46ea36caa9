/*
 * Listens for connectivity broadcasts, sorts the active network into wifi, mobile or not
 * connected, and calls registered observers only when that category changes. A caller registers
 * the receiver with a Context, adds observers, and later unregisters with the same Context. Each
 * instance keeps its own observer list, last seen type and registration flag.
 */
package cn.com.privemex.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class NetworkChangeReceiver: BroadcastReceiver() {

    /**
     * Insertion order is kept, and registerObserver drops duplicates, so each observer is called
     * once per change, in the order it was added.
     */
    private val mObservers = ArrayList<NetStateChangeObserver>()        //观察者
    /**
     * Starts at -1, which matches none of 0, 1 or 2, so the first broadcast always notifies
     * observers.
     */
    private var mType = -1                      //当前网络状态
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException on Android,
     * so unRegisterReceiver checks this flag first.
     */
    private var isRegister = false              //是否注册广播

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val type = getConnectivityStatus(context)
            notifyObservers(type)
        }
    }

    /**
     * 注册广播
     */
    fun registerReceiver(context: Context) {
        //监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(this, intentFilter)
        isRegister = true
    }

    /**
     * 注销广播
     */
    fun unRegisterReceiver(context: Context) {
        if (isRegister) {
            context.unregisterReceiver(this)
            isRegister = false
        }
    }

    /**
     * 注册回调
     * @param observer NetStateChangeObserver
     */
    fun registerObserver(observer: NetStateChangeObserver) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer)
        }
    }

    /**
     * 移除回调
     */
    fun unRegisterObserver(observer: NetStateChangeObserver) {
        mObservers.remove(observer)
    }

    /**
     * 通知回调
     */
    private fun notifyObservers(networkType: Int) {
        // Repeated broadcasts for the same category are dropped. For example, two wifi broadcasts
        // in a row give one onWifiConnect call.
        if (mType == networkType) {
            return
        }
        mType = networkType
        when (networkType) {
            TYPE_WIFI -> {
                for (observer in mObservers) {
                    observer.onWifiConnect()
                }
            }
            TYPE_MOBILE -> {
                for (observer in mObservers) {
                    observer.onMobileConnect()
                }
            }
            TYPE_NOT_CONNECTED -> {
                for (observer in mObservers) {
                    observer.onDisconnect()
                }
            }
            else -> {
                for (observer in mObservers) {
                    observer.onDisconnect()
                }
            }
        }
    }

    //网络状态观察者接口
    interface NetStateChangeObserver {

        //网络断开
        fun onDisconnect()

        //移动网络连接
        fun onMobileConnect()

        //网络wifi
        fun onWifiConnect()

    }

    companion object {

        //wifi连接
        const val TYPE_WIFI = 1

        //手机网络
        const val TYPE_MOBILE = 2

        //未连接网络
        const val TYPE_NOT_CONNECTED = 0

        /**
         * 获取网络连接类型
         * @param context Context
         * @return Int 网络类型
         */
        fun getConnectivityStatus(context: Context): Int {
            // Only wifi and mobile are recognised. An active ethernet or other network, or no
            // active network, gives TYPE_NOT_CONNECTED, so observers get onDisconnect.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            if (info != null) {
                if (info.type == ConnectivityManager.TYPE_WIFI) {
                    return TYPE_WIFI
                } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                    return TYPE_MOBILE
                }
            }
            return TYPE_NOT_CONNECTED
        }

    }

}
