package cn.com.elbelio

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.com.elbelio.login.sms.LoginAty
import cn.com.privemex.util.SpUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import standin.server.StandInServer
import java.io.File
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap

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

    /** Screens that another covers: paused and stopped until the one above them finishes. */
    private val stopped = HashSet<ActivityController<out Activity>>()

    /** A fresh install for each test: starts the server, ends the last test's screens, clears storage. */
    fun reset() {
        server
        // OkHttp names a thread after the call it runs: screens end once the app's calls have, so no
        // reply is cancelled mid-read
        awaitThreads { it.name.startsWith("OkHttp http") }
        opened.reversed().filter { !it.get().isDestroyed }.forEach(::end)
        opened.clear()
        stopped.clear()
        kept.clear()
        // The socket that MainActivity closed stops reading; the last test's delayed work, such as its
        // 40 s pong deadline, then runs out before this test's screens open
        awaitThreads { it.name == "ReadingThread" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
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

    /**
     * Plays the WeChat app answering the app's login request: WeChat's SDK channel sends a
     * SendAuth.Resp (errCode 0, [code]) to the app's WXEntryActivity, which is opened here. The app
     * must be registered with WeChat (HitchiApp.init(), run by StartActivity).
     */
    fun wechat(code: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val reply = Bundle().also {
            SendAuth.Resp().apply { this.code = code; state = "hitachi_wx" }.toBundle(it)
            it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        }
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; content = "weixin://sendresp"; bundle = reply
        })
        return next() ?: error("the WeChat reply opened nothing")
    }

    /** Waits up to 10 s, running the main looper, while a thread is [busy]. */
    private fun awaitThreads(busy: (Thread) -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (System.nanoTime() < end && Thread.getAllStackTraces().keys.any(busy)) tick()
    }

    /** Runs the main looper 100 ms on, then gives background threads a moment. */
    private fun tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Runs the main looper, including delayed posts, until background work has settled. */
    fun settle(millis: Long = 1500) {
        val end = System.nanoTime() + millis * 1_000_000
        while (System.nanoTime() < end) tick()
        if (endFinished()) settle(millis)
    }

    /**
     * Ends finished screens as the system does (they no longer get EventBus events); the screen that
     * one uncovers gets its result and is restarted and resumed, unless the finished one has just
     * opened another, which covers it. True when a screen was uncovered.
     */
    private fun endFinished(): Boolean {
        val pending = startedActivities.filter { it.component != null }
        val opening = pending.any { it !in known }
        known.clear()
        known += pending
        var uncovered = false
        for (done in opened.filter { it.get().isFinishing && !it.get().isDestroyed }) {
            runCatching { done.pause() }
            val under = top()?.takeIf { opened.indexOf(it) < opened.indexOf(done) }
            if (under in stopped && !opening) {
                stopped -= under!!
                runCatching { under.restart() }
                runCatching { shadowOf(under.get()).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
                runCatching { under.resume() }
                uncovered = true
            }
            end(done)
        }
        return uncovered
    }

    /** The activities the app started that are not opened yet, and those of them seen by the last settle. */
    private val startedActivities get() = ReflectionHelpers.getField<List<Intent>>(
        Shadow.extract(ShadowInstrumentation.getInstrumentation()), "startedActivities")
    private val known: MutableSet<Intent> = Collections.newSetFromMap(IdentityHashMap())

    /** The screen on top: the last opened one that has not finished. */
    private fun top() = opened.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }

    /** The screen a person sees now. */
    fun current(): Activity? = top()?.get()

    /** Ends a screen as the system does: pause, stop, destroy (whatever state it has reached). */
    private fun end(controller: ActivityController<out Activity>) {
        runCatching { controller.pause() }; runCatching { controller.stop() }; runCatching { controller.destroy() }
    }

    /** Opens the next activity the app asked for, or null when it asked for none. */
    fun next(): Activity? {
        var intent: Intent = shadowOf(RuntimeEnvironment.getApplication())
            .nextStartedActivity ?: return null
        // 其它应用的页面（浏览器、相册、微博）不在本应用里打开，记下后跳过
        while (intent.component == null) {
            println("   (outside app: ${intent.action} ${intent.data ?: ""})")
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return open(type, intent)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        // 新页面盖住当前页面：当前页面先 onPause，新页面显示后再 onStop
        val covered = top()?.takeIf { it !in stopped }
        covered?.let { runCatching { it.pause() } }
        val controller = Robolectric.buildActivity(type, intent)
        opened += controller
        val activity = controller.setup().get()
        covered?.let { runCatching { it.stop() }; stopped += it }
        settle()
        return activity
    }

    /** Rebuilds [activity] from its saved state, as after a configuration change or a restored process. */
    fun <T : Activity> recreate(activity: T): T {
        val controller = opened.single { it.get() === activity }
        controller.recreate()
        settle()
        @Suppress("UNCHECKED_CAST")
        return controller.get() as T
    }

    private fun id(activity: Activity, idName: String) = activity.resources.getIdentifier(idName, "id", activity.packageName)
        .takeIf { it != 0 } ?: R.id::class.java.getField(idName).getInt(null)

    /** The popup window (a drop-down menu) showing over the screen, if any. */
    private fun popup(): View? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    fun find(activity: Activity, idName: String): View {
        val id = id(activity, idName)
        // 叠加的 fragment 会重复 id（返回栈上的几步）：先找返回栈最上面那一步（无名的步取最后加入的）
        val top = (activity as? FragmentActivity)?.supportFragmentManager?.run {
            if (backStackEntryCount > 0) (findFragmentByTag(getBackStackEntryAt(backStackEntryCount - 1).name) ?: fragments.lastOrNull { it.view != null })?.view else null
        }
        return popup()?.findViewById(id) ?: top?.findViewById(id) ?: windows(activity).firstNotNullOfOrNull { it.decorView.findViewById<View>(id) }
            ?: error("no view $idName on ${activity.javaClass.simpleName}")
    }

    /** A person acting on a covered screen has gone back to it: the screens above it are closed. */
    private fun front(activity: Activity) {
        val at = opened.indexOfFirst { it.get() === activity }
        if (at < 0 || opened[at] !in stopped) return
        opened.drop(at + 1).filter { !it.get().isFinishing }.forEach { it.get().finish() }
        settle()
    }

    fun click(activity: Activity, idName: String) {
        front(activity)
        // 不可用的按钮点了没反应，和手机上一样
        find(activity, idName).takeIf { it.isEnabled }?.performClick()
        settle()
    }

    /** Clicks the row at [position] of the RecyclerView with id [listId], or the view [viewId] inside that row. */
    fun clickItem(activity: Activity, listId: String, position: Int, viewId: String? = null) {
        front(activity)
        val list = find(activity, listId) as RecyclerView
        // 行本身不接点击时（监听在行里的文字上），点行里第一个接点击的视图
        fun target(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { target(g.getChildAt(it)) }
        }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val view = viewId?.let { row.findViewById<View>(id(activity, it)) ?: error("no view $it in row $position of $listId") }
        (view ?: target(row) ?: row).performClick()
        settle()
    }

    fun type(activity: Activity, idName: String, text: String) {
        front(activity)
        // 组合输入框（验证码格子）：文字写进它里面的 EditText
        fun edit(v: View): TextView? = v as? EditText ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) }
        }
        val view = find(activity, idName)
        // 同一 id 既有标题栏文字又有输入框时，写进输入框
        fun field(v: View): EditText? = if (v is EditText && v.id == view.id && v.isShown) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) }
        }
        (view as? EditText ?: field(view.rootView) ?: view as? TextView ?: edit(view)!!).text = text
        settle(300)
    }

    /** Answers the screen's last permission request with "allow", as the system dialog would. */
    fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()
    }

    /** Hands [file] back to the screen's last started picker, as the system album would. */
    fun pick(activity: Activity, file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("nothing asked for a file")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    private val locations get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Puts the phone at [lat], [lon]: a GPS fix through the location shadow. */
    fun gps(lat: Double, lon: Double) {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** A finger lifted on the slider [idName] at [fraction] of its width. */
    fun slide(activity: Activity, idName: String, fraction: Float) {
        val bar = find(activity, idName)
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.width * fraction, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.width * fraction, 10f, 0))
        settle(300)
    }

    private val kept = ArrayDeque<Bitmap>()

    /** Keeps the picture that the image view [idName] shows (the app's own QR code), for a later [scan]. */
    fun keep(activity: Activity, idName: String) {
        kept += (find(activity, idName) as ImageView).drawable.toBitmap()
    }

    /**
     * The open QrAty's camera sees [picture], else the first kept one: a preview frame (NV21: the
     * picture's luminance on a white margin, then a grey chroma plane) goes to the camera that its
     * ZBarView started, which decodes it as it would a real frame.
     */
    fun scan(activity: Activity, picture: Bitmap? = null) {
        val bitmap = picture ?: kept.removeFirst()
        val camera = QRCodeView::class.java.getDeclaredField("mCamera").apply { isAccessible = true }
            .get(find(activity, "zbarview")) as Camera? ?: error("the camera is off")
        val w = bitmap.width + 40 and 1.inv()
        val h = bitmap.height + 40 and 1.inv()
        val frame = ByteArray(w * h * 3 / 2) { if (it < w * h) -1 else -128 }
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val c = bitmap.getPixel(x, y)
            frame[(y + 20) * w + x + 20] = ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).toByte()
        }
        camera.parameters = camera.parameters.apply { setPreviewSize(w, h) }
        shadowOf(camera).invokePreviewCallback(frame)
        settle()
    }

    /** The texts a person sees on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (windows(activity).reversed().map { it.decorView } + listOfNotNull(popup())).forEach(::walk)
        return out
    }

    /** The dialogs open on the screen, top first, then the screen itself. */
    private fun windows(activity: Activity) = ((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window }).reversed() + activity.window
}
