/*
 * Keeps AMap geofences in step with fence settings that arrive over EventBus for as long as the
 * service lives. A FenceDetailRes first clears every existing fence. If fences are needed, it then
 * creates one GeoFenceClient per enabled direction around the shared centerPoint: leave uses
 * GEOFENCE_OUT and arrive uses GEOFENCE_IN. Each new client sends its triggers as a broadcast that
 * mGeoFenceReceiver is registered to receive. A FenceRemoveEvent only clears the fences, and a
 * GeoFenceEvent is passed to FenceRep. onDestroy stops the EventBus subscription, removes all
 * fences and unregisters the receiver.
 */
package cn.com.elbelio.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import cn.com.elbelio.bean.event.FenceRemoveEvent
import cn.com.elbelio.bean.event.GeoFenceEvent
import cn.com.elbelio.bean.res.FenceDetailRes
import cn.com.elbelio.net.repository.FenceRep
import cn.com.elbelio.receiver.GeoFenceReceiver
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.LogPet

import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.DPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GeoFenceService :Service(){
    lateinit var geoFenceClient: GeoFenceClient
    /**
     * One DPoint is shared by both fences, and each addFence overwrites its latitude and
     * longitude.
     */
    var centerPoint = DPoint() //中心点
    private val mGeoFenceReceiver = GeoFenceReceiver()
    private val fenceRep = FenceRep()
    /**
     * addGeoFence makes a fresh client on every call, so this list is the only way removeAllFence
     * can reach those clients later.
     */
    private val fenceClients = mutableListOf<GeoFenceClient>()
    /**
     * Records whether registerReceiver has run, so onDestroy only unregisters after a
     * registration; unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private var receiverRegistered = false

    override fun onCreate() {
        super.onCreate()
        geoFenceClient = GeoFenceClient(applicationContext)
        EventBus.getDefault().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogPet.e("geo fence service onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Has no thread mode, so it runs on the posting thread; it hands the event to the repository
     * inside requestNet(false) and logs only when the result is non-null.
     */
    @Subscribe
    fun geoFenceEvent(event: GeoFenceEvent) {
        requestNet(false) {
            fenceRep.fenceEvent(event)?.also { LogPet.e("geo fence execute...")}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeFence(fenceRemove: FenceRemoveEvent) {
        removeAllFence()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addFence(fenceDetail: FenceDetailRes) {
        // Clearing first makes each new detail replace the previous fences rather than add to
        // them.
        removeAllFence()
        if (!fenceDetail.needAddGeoFence()) return
        // These non-null assertions throw if lat or lon is null even though needAddGeoFence
        // passed.
        centerPoint.latitude = fenceDetail.lat!!.toDouble()
        centerPoint.longitude = fenceDetail.lon!!.toDouble()
        // The two switches are independent, so with both on two clients are created, one OUT fence
        // tagged "leave" and one IN fence tagged "arrive".
        if (fenceDetail.leaveSwitch()) {
            addGeoFence(GeoFenceClient.GEOFENCE_OUT, centerPoint, fenceDetail.leaveDistance(),
                    "leave")
        }
        if (fenceDetail.arriveSwitch()) {
            addGeoFence(GeoFenceClient.GEOFENCE_IN, centerPoint, fenceDetail.arriveDistance(),
                    "arrive")
        }
    }

    private fun addGeoFence(type:Int, dPoint: DPoint, radius:Float, customId: String) {
        var geoFenceClient = GeoFenceClient(applicationContext)
        fenceClients.add(geoFenceClient)
        geoFenceClient.setActivateAction(type)
        geoFenceClient.addGeoFence(dPoint, radius, customId)
        // The listener only logs successful adds; any other errorCode is silently ignored.
        geoFenceClient.setGeoFenceListener {geoFenceList, errorCode, customId ->
            if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                LogPet.d("添加智能围栏成功："+type)
            }
        }
        geoFenceClient.createPendingIntent("com.location.apis.geofencedemo.broadcast")
        val filter = IntentFilter()
        filter.addAction("com.location.apis.geofencedemo.broadcast")
        // Registration happens on every add, including the second fence of one detail.
        registerReceiver(mGeoFenceReceiver, filter)
        receiverRegistered = true
    }

    private fun removeAllFence() {
        geoFenceClient.removeGeoFence()
        // Removes the fences of the client created in onCreate and of every per-fence client;
        // clearing the list stops later calls from revisiting clients that are already removed.
        fenceClients.forEach { it.removeGeoFence() }
        fenceClients.clear()
    }

    override fun onDestroy() {
        LogPet.e("geo fence service onDestroy")
        super.onDestroy()
        // Unsubscribing before removal means no addFence event can create new fences after they
        // are torn down.
        EventBus.getDefault().unregister(this)
        removeAllFence()
        if (receiverRegistered) {
            unregisterReceiver(mGeoFenceReceiver)
            receiverRegistered = false
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

}
