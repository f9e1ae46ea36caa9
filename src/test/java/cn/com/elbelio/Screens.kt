package cn.com.elbelio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.login.sms.LoginAty
import cn.com.privemex.util.SpUtil
import com.tencent.bugly.crashreport.CrashReport
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/**
 * Drives the app the way a person does, for the start run and the tests: starts the stand-in
 * server once per JVM, opens the activities that the app starts, finds views by id name or text,
 * and lets background network replies reach the main thread.
 */
object Screens {

    /** Ports come from standin.port / standin.ws.port; the app's settings are pointed at them. */
    val server: StandInServer by lazy {
        val port = Integer.getInteger("standin.port", 18080)
        val wsPort = Integer.getInteger("standin.ws.port", 18081)
        System.setProperty("yunjia.base.url", "http://127.0.0.1:$port/")
        System.setProperty("yunjia.ws.url", "ws://127.0.0.1:$wsPort/")
        CrashReport.setServerUrl("http://127.0.0.1:$port/bugly")
        StandInServer.start(port, wsPort)
    }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** A fresh install for each test: starts the server, ends the last test's screens, clears storage. */
    fun reset() {
        server
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        SpUtil.clear()
        settle(200)
    }

    /**
     * Logs in through LoginAty with the SMS code the stand-in issued, as a person would; agreement
     * already accepted. Returns the screen the app opened after login.
     */
    fun login(phone: String): Activity {
        SpUtil.putBoolean("hadAgree", true)
        SpUtil.putBoolean("isFirstOpenApp", false)
        val login = open(LoginAty::class.java)
        type(login, "et_phone", phone)
        click(login, "tv_send_ver")
        type(login, "et_ver", StandInServer.lastSmsCode(phone))
        click(login, "iv_agree")
        click(login, "btn_login")
        return next() ?: error("login opened nothing")
    }

    /** Runs the main looper, including delayed posts, until background work has settled. */
    fun settle(millis: Long = 1500) {
        val end = System.nanoTime() + millis * 1_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Opens the next activity the app asked for, or null when it asked for none. */
    fun next(): Activity? {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication())
            .nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return open(type, intent)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent)
        opened += controller
        val activity = controller.setup().get()
        settle()
        return activity
    }

    fun find(activity: Activity, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
            .takeIf { it != 0 } ?: R.id::class.java.getField(idName).getInt(null)
        return activity.window.decorView.findViewById(id) ?: error("no view $idName on ${activity.javaClass.simpleName}")
    }

    fun click(activity: Activity, idName: String) {
        find(activity, idName).performClick()
        settle()
    }

    /** Clicks the row at [position] of the RecyclerView with id [listId]. */
    fun clickItem(activity: Activity, listId: String, position: Int) {
        val list = find(activity, listId) as RecyclerView
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    fun type(activity: Activity, idName: String, text: String) {
        (find(activity, idName) as TextView).text = text
        settle(300)
    }

    /** The texts a person sees on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
