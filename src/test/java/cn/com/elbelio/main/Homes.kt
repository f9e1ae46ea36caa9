package cn.com.elbelio.main

import cn.com.elbelio.Screens
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.privemex.BuildConfig
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SpUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Set-up shared by the home, family, message and scan tests: an account with a home, made through
 * the app's login and FamilyCreateAty, and what the device-add flow would leave behind (a bound
 * device, a share key), made through the stand-in server's own HTTP API with the logged-in token.
 */
object Homes {

    private val http = OkHttpClient()

    /**
     * Logs in a new phone (agreement already accepted: its documents' dates stored as AgreementAty
     * stores them) and creates its first home on FamilyCreateAty; devices with [macs] are bound to
     * it before the home screen opens. Returns the home screen.
     */
    fun owner(phone: String, homeName: String, vararg macs: String): MainActivity {
        SpUtil.putString("DocCreateTime1", api("GET", "/api/enduser/app_user_agreement/")["updated_at"].asString)
        SpUtil.putString("DocCreateTime2", api("GET", "/api/enduser/app_privacy_policy/")["updated_at"].asString)
        val create = Screens.login(phone) as FamilyCreateAty
        Screens.type(create, "et_family_name", homeName)
        Screens.click(create, "btn_next")
        macs.forEach { bindDevice(it) }
        return Screens.next() as MainActivity
    }

    /** Calls the stand-in API as the logged-in user and returns the reply's data. */
    fun api(method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(BuildConfig.BASE_URL.trimEnd('/') + path)
            .header("Authorization", "token ${ServiceConfig.getToken()}")
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) })
            .build()
        val text = http.newCall(request).execute().use { it.body()!!.string() }
        val reply = JsonParser.parseString(text).asJsonObject
        check(reply["code"].asInt == 0) { "$method $path: $text" }
        return reply.getAsJsonObject("data") ?: JsonObject()
    }

    /** Binds a device to the current home as the BLE flow would (bind code, activation, status). */
    fun bindDevice(mac: String): String {
        val code = api("POST", "/api/enduser/bind/code", """{"mac":"$mac","tpid":"1001"}""")["bind_code"].asString
        http.newCall(Request.Builder().url(BuildConfig.BASE_URL.trimEnd('/') + "/device/activate?bind_code=$code").build())
            .execute().close()
        val id = api("POST", "/api/enduser/bind/status", """{"bind_code":"$code"}""")["device_id"].asString
        Screens.settle()
        return id
    }
}
