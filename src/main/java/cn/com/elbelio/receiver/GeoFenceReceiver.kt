/*
 * Handles location geofence broadcasts from the AMap SDK. When the event status equals
 * GeoFence.STATUS_IN and a context is present, it shows a high-priority risk notification.
 * Independently, for status values 1 and 2 it reads the custom id and the fence's current location
 * from the extras and posts a GeoFenceEvent on the default EventBus. Both steps read the same
 * "event" extra, so one broadcast can both notify and post an event.
 */
package cn.com.elbelio.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import cn.com.elbelio.R
import cn.com.elbelio.bean.event.GeoFenceEvent
import cn.com.privemex.util.LogPet

import com.amap.api.fence.GeoFence

import org.greenrobot.eventbus.EventBus

/**
 * 用于接收围栏状态广播
 */
class GeoFenceReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Only broadcasts carrying this exact action are handled; any other action falls through
         * the when and is ignored.
         */
        const val GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            GEOFENCE_BROADCAST_ACTION -> {
                // The notification step runs before the bundle is checked and needs both a
                // non-null context and STATUS_IN; a missing "event" extra reads as 0 from getInt.
                context?.takeIf { intent.extras?.getInt("event") == GeoFence.STATUS_IN }?.let {
                    showNotification(it, intent)
                }
                val bundle = intent.extras

                if (bundle != null) {
                    val status = bundle.getInt("event")
                    val customId = bundle.getString("customId") // 获取自定义的围栏标识
                    val fenceId = bundle.getString("fenceid") // 在创建围栏的时候会生成的ID
                    val fence: GeoFence? = bundle.getParcelable("fence")
                    LogPet.e("GeoFenceReceiver status:$status,$customId,fenceId:$fenceId")
                    when (status) {
                        2, 1 -> {
                            val latitude = fence?.currentLocation?.latitude
                            val longitude = fence?.currentLocation?.longitude
                            // The event is posted only when a fence id is present, yet it carries
                            // customId rather than fenceId. Latitude and longitude become null
                            // when the fence or its current location is missing.
                            if (fenceId != null) {
                                EventBus.getDefault()
                                    .post(GeoFenceEvent(customId, latitude?.toString(), longitude?.toString()))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showNotification(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
        // The channel id used here must match the one created below; the channel is created before
        // notify, so on Android O and later the notification has a channel to post to.
        val builder: Notification.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, "5996772")
        } else {
            Notification.Builder(context)
        }
        builder.setContentTitle("风险通知")
                .setContentText("您正在进入高风险区域，请尽快离开!")
        builder.setSmallIcon(R.mipmap.icon_logo)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setLights(Color.RED, 200, 200)
        builder.setVibrate(longArrayOf(0, 200, 200, 200, 200, 200))
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(Notification.PRIORITY_HIGH)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.icon_logo))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "安卓10a"
            val channel = NotificationChannel("5996772", name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(false)
            channel.lightColor = Color.RED
            channel.setShowBadge(false)
            // Creating a channel whose id already exists leaves its importance unchanged, so
            // repeated calls do not reset the user's settings.
            manager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        // The fixed id 1 makes each new alert replace the previous one instead of stacking.
        manager.notify(1, notification)
    }

}
