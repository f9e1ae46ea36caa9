package cn.com.elbelio.main

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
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
        acceptDocuments()
        val create = Screens.login(phone) as FamilyCreateAty
        Screens.type(create, "et_family_name", homeName)
        Screens.click(create, "btn_next")
        macs.forEach { bindDevice(it) }
        return Screens.next() as MainActivity
    }

    /** Logs in again a phone that has a home; returns the home screen. */
    fun relogin(phone: String): MainActivity {
        acceptDocuments()
        return Screens.login(phone) as MainActivity
    }

    /** Stores the agreement documents' dates as AgreementAty does when the user agrees. */
    private fun acceptDocuments() {
        SpUtil.putString("DocCreateTime1", api("GET", "/api/enduser/app_user_agreement/")["updated_at"].asString)
        SpUtil.putString("DocCreateTime2", api("GET", "/api/enduser/app_privacy_policy/")["updated_at"].asString)
    }

    /** A view of the dialog fragment shown under [tag]. */
    fun dialogView(activity: FragmentActivity, tag: String, idName: String): View {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return dialog.requireView().findViewById(R.id::class.java.getField(idName).getInt(null))
    }

    /** Clicks the view [idName] (or the whole row when null) of row [position] in [list]. */
    fun clickInRow(list: View, position: Int, idName: String? = null) {
        (list as RecyclerView).scrollToPosition(position) // as a person scrolls to the row
        Screens.settle(300)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (idName == null) row else row.findViewById(R.id::class.java.getField(idName).getInt(null))).performClick()
        Screens.settle(2500)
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
