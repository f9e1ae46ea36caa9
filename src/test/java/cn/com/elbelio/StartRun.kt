package cn.com.elbelio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import cn.com.elbelio.device.LockRadio
import org.junit.Test
import standin.server.StandInServer
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import cn.com.elbelio.util.EncodingUtils
import java.io.File
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * The program's start (README): launches StartActivity under Robolectric against the stand-in
 * server, follows each activity the app starts and, for each screen, prints its class and visible
 * texts and saves a PNG under target/start/ where native graphics allow. The system property
 * start.steps holds what the person does, ';'-separated: click:<id>, type:<id>=<text>,
 * sms:<id>=<phone> (types the code the stand-in sent), item:<list id>=<position>[/<view id in the row>], open:<activity>,
 * wait:<ms>, back, allow (grants the permission the screen asked for), pick:<file> (the album hands back the file),
 * wechat:<code> (the WeChat app answers the login request with this code),
 * lock:<address>=<secret>[/<maker's secret>] (radios on, Wi-Fi "HomeWifi", a stand-in lock advertising),
 * js:<namespace.method>=<json> (the panel page calls the native bridge; answers are printed),
 * bind:<mac> (a device is bound to the current home through the stand-in's bind API, without the BLE flow),
 * wheel:<id>=<position> (turns a wheel picker), screen:<qualifiers> (the phone's screen for the screens opened next,
 * e.g. +h780dp), gps:<lat>,<lon> (the phone's location, given again every 3 s of a wait), slide:<id>=<fraction> (a finger lifted on a slider),
 * keep:<image view id> (keeps the picture it shows), scan[:<text>] (QrAty's camera sees the first kept picture,
 * or a QR code of the text). Views in an open popup menu are found too. A click on a view that is not enabled
 * does nothing, as on a phone. Each toast the app shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {

    private var shot = 0

    /** Where the phone is, once a gps step has put it somewhere. */
    private var gps: Pair<Double, Double>? = null

    @Test
    fun start() {
        Screens.server
        var screen: Activity = Screens.open(StartActivity::class.java)
        show(screen)
        screen = follow(screen)
        for (step in System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "click" -> if (Screens.find(screen, arg).isEnabled) Screens.click(screen, arg) else println("   ($arg is not enabled)")
                "type" -> Screens.type(screen, arg.substringBefore('='), arg.substringAfter('='))
                "sms" -> Screens.type(screen, arg.substringBefore('='), StandInServer.lastSmsCode(arg.substringAfter('=')))
                "item" -> arg.substringAfter('=').split('/').let {
                    Screens.clickItem(screen, arg.substringBefore('='), it[0].toInt(), it.getOrNull(1))
                }
                "open" -> screen = Screens.open(Class.forName(arg).asSubclass(Activity::class.java))
                "allow" -> Screens.allow(screen)
                "pick" -> Screens.pick(screen, File(arg))
                "wechat" -> screen = Screens.wechat(arg)
                "back" -> { screen.onBackPressed(); Screens.settle() }
                // 等待时 GPS 每 3 秒给一次位置
                "wait" -> for (left in arg.toLong() downTo 1 step 3000) {
                    gps?.let { Screens.gps(it.first, it.second) }
                    Screens.settle(minOf(left, 3000))
                }
                "lock" -> LockRadio.lock(arg.substringBefore('='), arg.substringAfter('='))
                "bind" -> cn.com.elbelio.main.Homes.bindDevice(arg)
                "screen" -> org.robolectric.RuntimeEnvironment.setQualifiers(arg)
                "gps" -> gps = (arg.substringBefore(',').toDouble() to arg.substringAfter(',').toDouble()).also { Screens.gps(it.first, it.second) }
                "slide" -> Screens.slide(screen, arg.substringBefore('='), arg.substringAfter('=').toFloat())
                "keep" -> Screens.keep(screen, arg)
                "scan" -> Screens.scan(screen, if (arg.isEmpty()) null else EncodingUtils.createQRCode(arg, 300, 300, null))
                "wheel" -> (Screens.find(screen, arg.substringBefore('=')) as com.contrarywind.view.WheelView).currentItem = arg.substringAfter('=').toInt()
                "js" -> (Screens.find(screen, "web_view_panel") as DWebView).callNative(arg.substringBefore('='),
                    arg.substringAfter('=', "{}"), object : CompletionHandler<Any> {
                        override fun complete(retValue: Any?) = println("   js <- $retValue")
                        override fun complete() = println("   js <- (done)")
                        override fun setProgressData(value: Any?) = println("   js <- progress $value")
                    }).also { Screens.settle() }
            }
            show(screen)
            screen = follow(screen)
        }
    }

    private var toasts = 0

    private fun toasts() {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        shown.drop(toasts).forEach { println("   (toast) " + ReflectionHelpers.getField<String>(Shadow.extract(it), "text")) }
        toasts = shown.size
    }

    /** Opens each screen the app started, then shows the one on top if a finished screen uncovered it. */
    private fun follow(current: Activity): Activity {
        var screen = current
        while (true) screen = Screens.next()?.also { show(it) } ?: break
        val top = Screens.current() ?: return screen
        if (top !== screen) show(top)
        return top
    }

    private fun show(activity: Activity) {
        toasts()
        println("== ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        Screens.texts(activity).forEach { println("   $it") }
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val dir = File("target/start").apply { mkdirs() }
            File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName)).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: Throwable) {
            println("   (no picture: ${e.javaClass.simpleName})")
        }
    }
}
