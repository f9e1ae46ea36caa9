/*
 * Keeps a NetStatusRev listening to network status for exactly the lifetime of the service. It is
 * created and registered in onCreate, unregistered in onDestroy, and the service offers no
 * binding.
 */
package cn.com.elbelio.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import cn.com.elbelio.receiver.NetStatusRev
import cn.com.privemex.util.LogPet

/**
 * 网络状态接收和监听服务
 */
class StatusService : Service() {
    private lateinit var netReceiver: NetStatusRev

    override fun onCreate() {
        super.onCreate()

        netReceiver = NetStatusRev()
        netReceiver.registerWifiReceiver(this)
        LogPet.print("StatusService onCreate..")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        LogPet.print("StatusService onDestroy..")
        // Uses the same context as the registration, before super.onDestroy.
        netReceiver.unRegisterWifiReceiver(this)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
