/*
 * Application class that keeps a static handle to itself, tracks how many activities are started
 * so a return to the foreground can trigger a websocket reconnect, and starts the third-party SDKs
 * only when init() is called. Foreground returns are detected two ways: the activity lifecycle
 * counter and a ForegroundCallbacks listener. Both post WebSocketConnEvent on the default EventBus
 * for subscribers to handle. The network receiver is registered once in init() and unregistered in
 * onTerminate. buildNotification creates its channel lazily on Android O and later.
 */
package cn.com.elbelio

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import cn.com.elbelio.receiver.MobPushChildRev
import cn.com.elbelio.receiver.NetStatusRev
import cn.com.privemex.App
import cn.com.privemex.bean.event.WebSocketConnEvent
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil

import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.pellerel.websocketclient.callback.ForegroundCallbacks
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.tencent.bugly.crashreport.CrashReport

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

class HitchiApp : App() {

    //当前页面引用个数，即(Activity生命周期)
    private var activityAccount: Int = 0
    /**
     * Filled lazily by the first buildNotification call on Android O and later, then reused.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Set after the channel is created, so later buildNotification calls skip creation and only
     * reuse the channel id.
     */
    var isCreateChannel = false//NotificationChannel 是否创建
    /**
     * Stops repeated init() calls from adding a second foreground listener.
     */
    private var foregroundListenerAdded = false

    companion object {

        /**
         * Delegates.notNull makes instance() throw IllegalStateException if it is read before
         * onCreate assigns it.
         */
        private var instance: HitchiApp by Delegates.notNull()

        fun instance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogPet.e("onConfigurationChanged~~~")
    }

    /**
     * This is not called from onCreate. StartActivity calls it only once the agreement flag is
     * set, so the SDKs below start only after consent. The receiver and the foreground listener are
     * set up only on the first call.
     */
    fun init() {
        initReceiver()

        initMap(true)//高德地图

        initMob()

        regToWx()//微信

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)//腾讯
        //监听app前后台
        val listener = ForegroundCallbacks.init(this)
        // If ForegroundCallbacks.init returns null, run is skipped and the flag stays false, so a
        // later init() tries again.
        if (!foregroundListenerAdded) listener?.run {
            foregroundListenerAdded = true
            addListener(object : ForegroundCallbacks.Listener {
                override fun onBecameForeground() {
                    // The lifecycle callbacks below post the same event, so one return to the
                    // foreground can deliver it twice.
                    EventBus.getDefault().post(WebSocketConnEvent())//app回到前台时，reConn;
                    LogPet.print("websocket reConn , APP回到前台")
                }

                override fun onBecameBackground() {}
            })
        }
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            activity.run { LogPet.e("onActivityStarted:$localClassName,$activityAccount") }
            // The event is posted before the increment, so it fires only on the 0 to 1 step. When
            // activity A opens B, B starts (1 to 2) before A stops (2 to 1), so the count never
            // touches 0 and nothing is posted.
            if (activityAccount == 0) {
                EventBus.getDefault().post(WebSocketConnEvent())//app回到前台时，reConn;
                LogPet.print("websocket reConn : onActivityStarted")
            }
            activityAccount++
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            activity.run { LogPet.e("onActivityStopped:$localClassName,$activityAccount") }
            // A count of 1 before this decrement means no started activity is left, so the app has
            // gone to the background; this is only logged.
            if (activityAccount == 1) {
                LogPet.e("onActivityStopped:后台运行")
            }
            activityAccount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    //动态广播
    private var netReceiver = NetStatusRev()
    private var netReceiverRegistered = false
    private fun initReceiver() {
        // The flag makes later init() calls return here, so the receiver is never registered
        // twice.
        if (netReceiverRegistered) return
        netReceiverRegistered = true
        // Replaces the instance created by the field initializer, so onTerminate unregisters the
        // same object that was registered.
        netReceiver = NetStatusRev()
        netReceiver.registerWifiReceiver(this)
        LogPet.print("StatusService onCreate..")
    }

    override fun onTerminate() {
        LogPet.print("StatusService onDestroy..")

        // Android calls onTerminate only in emulated process environments, so on devices this
        // unregistration does not run.
        netReceiver.unRegisterWifiReceiver(this)

        super.onTerminate()
    }

    private fun initMap(isAgree: Boolean) {
        LogPet.e("initMap isAgree:$isAgree")
        /**高德地图合规接口 ,涉及隐私政策更新 ,地图SDK的使用必须通过该接口，并且在需要调用地图SDK的进程中都必须调用*/
        AMapLocationClient.updatePrivacyShow(this, isAgree, isAgree)
        AMapLocationClient.updatePrivacyAgree(this, isAgree)
        /**高德搜索服务合规接口 ,隐私合规设置，必须在调用搜索服务之前设置*/
        ServiceSettings.updatePrivacyShow(this, isAgree, isAgree)
        ServiceSettings.updatePrivacyAgree(this, isAgree)
    }

    /**
     * The user-visible channel name, while the channel id comes from the app_name string.
     */
    private val NOTIFICATION_CHANNEL_NAME: String = "BackgroundLocation"

    private fun buildNotification(): Notification {
        val builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            val channelId = SysUtil.getString(R.string.app_name)
            // Channels are only created once per process through this flag. The system keeps an
            // existing channel's settings on re-creation anyway.
            if (!isCreateChannel) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLUE
                notificationChannel.setShowBadge(true)
                notificationManager?.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(this, channelId)
        } else {
            builder = Notification.Builder(this)
        }
        builder
            .setSmallIcon(R.mipmap.icon_logo)
            .setContentTitle(SysUtil.getString(R.string.app_name))
            .setContentText("正在后台运行")
            .setWhen(System.currentTimeMillis())

        // Builder.build() exists from API 16; older versions need the deprecated
        // getNotification().
        return if (Build.VERSION.SDK_INT >= 16) {
            builder.build()
        } else {
            builder.getNotification()
        }
    }

    private fun initMob() {
        // Initialization and push receiver registration come before submitPolicyGrantResult(true)
        // reports the user's consent to the SDK.
        MobSDK.init(this)
        MobPush.addPushReceiver(MobPushChildRev())
        MobSDK.submitPolicyGrantResult(true) //隐私政策弹窗后再调用
    }

}
