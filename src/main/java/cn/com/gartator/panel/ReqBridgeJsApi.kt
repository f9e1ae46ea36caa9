package cn.com.gartator.panel

import android.webkit.JavascriptInterface
import cn.com.privemex.util.LogPet
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.pellerel.mylibra.api.CallBack
import com.pellerel.mylibra.api.RequestManager
import com.pellerel.mylibra.bean.CodeBean
import com.pellerel.mylibra.ext.toJson
import wendu.dsbridge.CompletionHandler

/**
 * 面板通过 js 桥发起接口请求（命名空间 request）
 */
class ReqBridgeJsApi {

    /**
     * msg 例如 {"method":"GET","url":"/api/enduser/device/","params":{"device_id":"1"}}；
     * method 缺省为 GET。服务器返回的 json 原样交给面板，失败时交 {"code":..,"message":..}
     */
    @JavascriptInterface
    fun request(msg: Any?, handler: CompletionHandler<String>) {
        LogPet.e("ReqBridgeJsApi request:$msg")
        val obj = JsonParser.parseString(msg.toString()).asJsonObject
        val method = obj.get("method")?.asString?.uppercase() ?: RequestManager.GET
        val url = obj.get("url")?.asString ?: ""
        val params = mutableMapOf<String, Any>()
        obj.getAsJsonObject("params")?.entrySet()?.forEach { (key, value) ->
            params[key] = toValue(value)
        }
        RequestManager.onRequest(method, params, url, object : CallBack {
            override fun result(t: String) {
                handler.complete(t)
            }

            override fun error(bean: CodeBean) {
                handler.complete(bean.toJson())
            }
        })
    }

    /**
     * 数字、布尔和字符串取原值，对象和数组保持 json
     */
    private fun toValue(value: JsonElement): Any {
        if (!value.isJsonPrimitive) return value
        val p = value.asJsonPrimitive
        return when {
            p.isBoolean -> p.asBoolean
            p.isNumber -> p.asString.toLongOrNull() ?: p.asDouble
            else -> p.asString
        }
    }
}
