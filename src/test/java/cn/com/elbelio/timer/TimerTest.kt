package cn.com.elbelio.timer

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.Screens
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.config.ServiceConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** J18-J20: the timer list, the four-step add and the detail editor against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TimerTest {

    @Before
    fun setUp() = Screens.reset()

    /** Calls the stand-in's API as the logged-in user; returns the reply's data. */
    private fun http(method: String, path: String, body: String? = null): JsonObject {
        val c = URL(Screens.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "token " + ServiceConfig.getToken())
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val reply = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        return reply.getAsJsonObject("data") ?: JsonObject()
    }

    /**
     * Binds a device to the current home through the server's own bind API (bind code, random,
     * verify, bind status), the calls the BLE add flow makes; that flow itself is J15's.
     */
    private fun bindDevice(mac: String): String {
        val code = http("POST", "api/enduser/bind/code", """{"mac":"$mac","home_id":"${ServiceConfig.homeId}"}""")
            .get("bind_code").asString
        val key = http("POST", "api/enduser/ble/encryption/random/", """{"mac":"$mac"}""").get("random_key").asString
        http("POST", "api/enduser/ble/encryption/verify/", """{"random_key":"$key","cipher":"00"}""")
        return http("POST", "api/enduser/bind/status", """{"bind_code":"$code"}""").get("device_id").asString
    }

    /** Logs in a new account, skips creating a home by name and binds two devices. */
    private fun mainWithDevices(phone: String): Pair<MainActivity, List<String>> {
        val create = Screens.login(phone)
        Screens.click(create, "tv_skip")
        val main = Screens.next() as MainActivity
        val ids = listOf(bindDevice("AA:BB:CC:00:${phone.takeLast(2)}:01"), bindDevice("AA:BB:CC:00:${phone.takeLast(2)}:02"))
        return main to ids
    }

    /** A timer as the app posts it: Monday..Sunday, each day one time point or none. */
    private fun addTimer(name: String, deviceIds: String, days: String = "1111100", settime: Int = 8 * 3600) {
        val week = days.map { if (it == '1') """{"allsch":[{"Mode":64,"Power":1,"Settemp":26.0,"Settime":$settime}]}""" else "{}" }
        http("POST", "api/enduser/task/", """{"task_name":"$name","device_id":"$deviceIds","home_id":"${ServiceConfig.homeId}",
            "status":1,"commands":{"WeekSch":[${week.joinToString(",")}]}}""")
    }

    private fun timers() = http("GET", "api/enduser/task/?home_id=${ServiceConfig.homeId}&page_size=50").getAsJsonArray("list")

    private fun dialog(activity: Activity, tag: String): View =
        ((activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment)
            .requireDialog().window!!.decorView

    private fun clickIn(root: View, idName: String) {
        root.findViewById<View>(root.resources.getIdentifier(idName, "id", root.context.packageName)).performClick()
        Screens.settle()
    }

    private fun row(activity: Activity, list: String, position: Int, idName: String) {
        val rv = Screens.find(activity, list) as RecyclerView
        clickIn(rv.findViewHolderForAdapterPosition(position)!!.itemView, idName)
    }

    @Test
    fun j18ListSwitchAndDeleteSeveral() {
        val (main, ids) = mainWithDevices("13800000801")
        addTimer("Morning", ids[0])
        addTimer("Evening", ids.joinToString(","), "0000011", 20 * 3600)
        Screens.click(main, "id_timer")
        Screens.click(main, "tv_timer_life")
        val list = Screens.next() as TimerListAty
        println("LIST " + Screens.texts(list))
        val rv = Screens.find(list, "rv_timer") as RecyclerView
        assertEquals(2, rv.adapter!!.itemCount)
        assertTrue(Screens.texts(list).containsAll(listOf("Morning", "Evening")))

        // 关掉第一个定时
        row(list, "rv_timer", 0, "iv_timer")
        assertEquals(0, timers()[0].asJsonObject.get("status").asInt)

        // 编辑：选两项后删除
        Screens.click(list, "tv_right")
        Screens.clickItem(list, "rv_timer", 0)
        Screens.clickItem(list, "rv_timer", 1)
        println("EDIT " + Screens.texts(list))
        Screens.click(list, "tv_delete")
        clickIn(dialog(list, "deleteTimer"), "tv_dialog_common_cancel")
        assertEquals(0, timers().size())
        assertEquals(View.GONE, rv.visibility)
        println("EMPTY " + Screens.texts(list))
    }
}
