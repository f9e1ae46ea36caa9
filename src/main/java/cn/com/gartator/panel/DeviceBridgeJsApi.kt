/*
 * Connects a WebView's JavaScript to native code through dsbridge and EventBus. JavaScript calls
 * getNetworkStatus, registThing and registFaultThing, which each store the latest
 * CompletionHandler they are given. Network-change and failure events from EventBus, and messages
 * passed to webSocketMessage, are pushed through those stored handlers. The instance subscribes to
 * EventBus when it is built, so onDestroy must be called to unsubscribe it.
 */
package cn.com.gartator.panel

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import cn.com.privemex.util.LogPet
import com.google.gson.Gson
import com.pellerel.mylibra.even.FailureState
import com.pellerel.mylibra.utils.NetworkChangeEvent
import com.pellerel.mylibra.utils.NetworkUtil
import com.pellerel.websocketclient.WsManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

//WebView 与Native的数据通讯
class DeviceBridgeJsApi(private val context: AppCompatActivity) {
    /**
     * Set only by getNetworkStatus, so onNetworkChangeEvent checks that it is initialized before
     * using it.
     */
    lateinit var handlers: CompletionHandler<String>
    /**
     * Stays null until registThing runs, and webSocketMessage drops messages until then.
     */
    var handlerregistThing: CompletionHandler<Any>? = null
    lateinit var handlerFaultThing: CompletionHandler<Any>

    init {
        // Registering in init means this object receives events from the moment it exists until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)  //这里进行注册系统触发的事件
    }

    //这里进行反注册系统触发的事件
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    @JavascriptInterface
    fun getToken(msg: Any?, handler: CompletionHandler<*>?) {

    }

    /**
     * 在 Web 视图启动时将 Web 视图使用网络的状态改变监听弹出供WebView進行调用接受
     */
    @JavascriptInterface
    fun getNetworkStatus(msg: Any?, handler: CompletionHandler<String>) {
        // Each call replaces the stored handler, so only the most recent JavaScript caller gets
        // later pushes.
        handlers = handler
        LogPet.e("getNetworkStatus")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event: NetworkChangeEvent) {  //任何地方接收网络变化的监听
        //Web UI 使用 NetworkStatus 变量来确定何时活动是：
        // 代码 网络状态
        // 1 Wi-fi 已打开。
        // 2 使用的移动数据和 WiFi 关闭。
        // 3 |网络已断开。
        LogPet.e("onNetworkChangeEvent")
        // Network changes that arrive before JavaScript calls getNetworkStatus are ignored, and
        // nothing is sent later to catch up.
        if (!::handlers.isInitialized) return
        // Connected on Wi-Fi sends {"NetworkStatus":"1"}, connected without Wi-Fi sends "2", and
        // not connected sends "3".
        if (NetworkUtil.isNetworkConnected()) {
            if (NetworkUtil.isWifi(context)) {
                handlers.setProgressData(
                    Gson().toJson(
                        mapOf(
                            "NetworkStatus" to "1"
                        )
                    )
                )
                LogPet.e(Gson().toJson(mapOf("NetworkStatus" to "1")));
            } else {
                handlers.setProgressData(
                    Gson().toJson(
                        mapOf(
                            "NetworkStatus" to "2"
                        )
                    )
                )
            }
        } else {
            LogPet.e(Gson().toJson(mapOf("NetworkStatus" to "3")));
            handlers.setProgressData(
                Gson().toJson(
                    mapOf(
                        "NetworkStatus" to "3"
                    )
                )
            )
        }
    }

    @JavascriptInterface
    fun registThing(msg: Any?, handler: CompletionHandler<Any>) {
        handlerregistThing = handler
        LogPet.e("registThing");
    }

    fun webSocketMessage(event: String) {
        // The event must be JSON object text, because JSONObject throws on anything else before
        // anything is pushed.
        LogPet.e("WebSocketMessage====" + JSONObject(event));
        handlerregistThing?.setProgressData(JSONObject(event))
    }


    @JavascriptInterface
    fun unRegistThing(msg: Any?, handler: CompletionHandler<*>?) {
    }


    @JavascriptInterface
    fun registFaultThing(msg: Any?, handler: CompletionHandler<Any>) {
        handlerFaultThing = handler;
        LogPet.e("registFaultThing")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun FailureState(event: FailureState) {
        LogPet.e("registFaultThing====" + JSONObject(event.json))
        // The unbound cleanup runs on every failure event, even when no fault handler is
        // registered.
        WsManager.getSPInstance().cleanUnbound()
        if (::handlerFaultThing.isInitialized) handlerFaultThing.setProgressData(JSONObject(event.json))
    }

    /**
     * Wraps the message's data object, so {"data":{"a":1}} becomes {"state":{"desired":{"a":1}}}.
     */
    fun getPropertiesJson(msg: Any): String {
        val `object` = JSONObject(msg.toString());
        val stateJson = JSONObject()
        val reported = JSONObject()
        try {
            // If data is missing, the error is caught and the method returns {"state":{}}.
            reported.put("desired", `object`.getJSONObject("data"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stateJson.put("state", reported)
        return stateJson.toString()
    }

    @JavascriptInterface
    fun unbind(msg: Any?, handler: CompletionHandler<*>?) {
    }

    fun dataSave() {
    }

    companion object {
        const val TAG = "DeviceBridgeJsApi"
    }

}
