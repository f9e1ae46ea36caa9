/*
 * Serves the panel web page's navigation calls. It returns the device as JSON and sets the panel
 * title. It closes the panel, or posts a chosen mode as a PanelMessage and then closes. It also
 * opens the detail or share screen with the device attached. Each call that does UI work posts it
 * to mainHandler and answers the page right away, without waiting for that work to run.
 */
package cn.com.elbelio.device.panel.panel

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import cn.com.elbelio.bean.event.PanelMessage
import cn.com.elbelio.bean.event.PanelProperties
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.device.detail.DeviceDetailAty
import cn.com.elbelio.device.share.ShareDeviceAty
import cn.com.gartator.panel.IBelderixPanelView
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import wendu.dsbridge.CompletionHandler

/**
 * 设备面板 H5 的 "page" 命名空间：页面标题、关闭页面、定时/围栏选择模式后回传
 */
class MyPageBridgeJs(
    private val panelView: IBelderixPanelView,
    private val deviceInfo: HomeDeviceBean?
) {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread the bridge
     * call arrived on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 设备信息
     */
    @JavascriptInterface
    fun getDeviceInfo(msg: Any?, handler: CompletionHandler<Any>) {
        handler.complete(Gson().toJson(deviceInfo))
    }

    @JavascriptInterface
    fun setTitle(msg: Any?, handler: CompletionHandler<Any>?) {
        // A null msg sets a null title.
        mainHandler.post { panelView.setTitle(msg?.toString()) }
        handler?.complete()
    }

    /**
     * 关闭面板
     */
    @JavascriptInterface
    fun close(msg: Any?, handler: CompletionHandler<Any>?) {
        // The reply goes out first; finishing is queued on the main thread after it.
        handler?.complete()
        mainHandler.post { panelView.finishActivity() }
    }

    /**
     * 定时/围栏面板选好模式温度，msg 如 {"Power":1,"Mode":64,"Settemp":260}；
     * 在主线程发出 PanelMessage 后关闭面板
     */
    @JavascriptInterface
    fun selectMode(msg: Any?, handler: CompletionHandler<Any>?) {
        // Text that Gson cannot parse throws here, so no event is posted and the panel stays open.
        val properties = Gson().fromJson(msg.toString(), PanelProperties::class.java)
        handler?.complete()
        mainHandler.post {
            // The event and the finish run back to back in one posted block on the main thread.
            EventBus.getDefault().post(PanelMessage(properties))
            panelView.finishActivity()
        }
    }

    /**
     * 面板菜单：设备详情（改名、删除）
     */
    @JavascriptInterface
    fun deviceDetail(msg: Any?, handler: CompletionHandler<Any>?) {
        handler?.complete()
        mainHandler.post { openWithDevice(DeviceDetailAty::class.java) }
    }

    /**
     * 面板菜单：共享设备
     */
    @JavascriptInterface
    fun shareDevice(msg: Any?, handler: CompletionHandler<Any>?) {
        handler?.complete()
        mainHandler.post { openWithDevice(ShareDeviceAty::class.java) }
    }

    private fun openWithDevice(type: Class<out Activity>) {
        // The cast requires that panelView is an Activity; any other implementation throws
        // ClassCastException here.
        val activity = panelView as Activity
        // The device travels as a Serializable extra. DeviceDetailAty reads it back under the same
        // "bean" key.
        activity.startActivity(Intent(activity, type).putExtra("bean", deviceInfo))
    }
}
