/*
 * Serves the panel web page's calls for device data and control. sendCommand wraps the page's data
 * object as a desired-state document and sends it through DeviceRep. It answers the page with a
 * success flag from the response or from the error callback. registThing stores one page callback
 * that webSocketMessage pushes reported state into, and unRegistThing and onDestroy clear it.
 * showShadow passes the overlay flag to ShadowListener on the UI thread.
 */
package cn.com.elbelio.device.panel.panel

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import cn.com.elbelio.bean.req.DeviceCommandReq
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.LogPet
import com.google.gson.Gson
import kotlinx.coroutines.Job
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/**
 * 设备面板 H5 的 "device" 命名空间：下发控制指令、接收设备影子上报、控制加载遮罩
 */
class MyDeviceBridgeJsApi(
    private val context: AppCompatActivity,
    private val deviceInfo: HomeDeviceBean?,
    private val shadowListener: ShadowListener
) {
    // H5 注册的设备状态回调，websocket 影子上报经它推给页面
    private var handlerRegistThing: CompletionHandler<Any>? = null

    /**
     * Holds only the most recent command request. A second sendCommand overwrites it, so onDestroy
     * cancels just the latest one.
     */
    private var commandJob: Job? = null

    /**
     * 设备信息
     */
    @JavascriptInterface
    fun getDeviceInfo(msg: Any?, handler: CompletionHandler<Any>) {
        // Gson turns a null deviceInfo into the JSON text null.
        handler.complete(Gson().toJson(deviceInfo))
    }

    /**
     * 下发控制指令，msg 如 {"data":{"OnOf":1}}，以 {"state":{"desired":{...}}} 发给服务器
     */
    @JavascriptInterface
    fun sendCommand(msg: Any?, handler: CompletionHandler<Any>) {
        // The parse runs before requestNet is called, so text that is not a JSON object throws
        // here rather than reaching the error callback.
        val desired = getPropertiesJson(msg)
        commandJob = requestNet(false, { error ->
            handler.complete(JSONObject().put("success", false).put("msg", error))
        }) {
            // A non-null response is the only success test; the response content is not inspected.
            val res = DeviceRep().deviceCommand(
                DeviceCommandReq(deviceInfo?.device_id, deviceInfo?.product_id, desired)
            )
            handler.complete(JSONObject().put("success", res != null))
        }
    }

    /**
     * 注册设备状态回调，后注册的替换之前的
     */
    @JavascriptInterface
    fun registThing(msg: Any?, handler: CompletionHandler<Any>) {
        // The handler is left uncompleted so webSocketMessage can keep pushing to it through
        // setProgressData.
        handlerRegistThing = handler
        LogPet.e("registThing")
    }

    @JavascriptInterface
    fun unRegistThing(msg: Any?, handler: CompletionHandler<Any>?) {
        handlerRegistThing = null
        // The page may pass no handler, in which case nothing is answered.
        handler?.complete()
    }

    /**
     * 页面加载遮罩，msg 如 {"show":false}
     */
    @JavascriptInterface
    fun showShadow(msg: Any?, handler: CompletionHandler<Any>?) {
        // A missing "show" key counts as false, so {} hides the overlay.
        val show = JSONObject(msg.toString()).optBoolean("show", false)
        // JavaScript interface methods are not called on the main thread, so the listener is
        // invoked through runOnUiThread.
        context.runOnUiThread { shadowListener.show(show) }
        handler?.complete()
    }

    /**
     * websocket 收到的设备影子 reported 部分，转给页面
     */
    fun webSocketMessage(reported: String) {
        LogPet.e("panel reported:$reported")
        // With no registered handler, the safe call skips the JSON parse and the message is only
        // logged.
        handlerRegistThing?.setProgressData(JSONObject(reported))
    }

    fun onDestroy() {
        handlerRegistThing = null
        commandJob?.cancel()
    }

    /**
     * {"data":{...}} 转为 {"state":{"desired":{...}}}
     */
    private fun getPropertiesJson(msg: Any?): String {
        // A msg without a "data" object sends an empty desired state, {"state":{"desired":{}}}.
        val data = JSONObject(msg.toString()).optJSONObject("data") ?: JSONObject()
        return JSONObject().put("state", JSONObject().put("desired", data)).toString()
    }

    /**
     * showShadow always calls this on the UI thread.
     */
    interface ShadowListener {
        fun show(show: Boolean)
    }
}
