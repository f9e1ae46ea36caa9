/*
 * Drives the add-device flow end to end under Robolectric. Each flow test registers a lock's
 * secret with the server, signs in a new owner with one home, opens the device list from the home
 * tiles, picks the found lock and fills the Wi-Fi screen, then waits on the bind screen. The
 * lock's own secret and Wi-Fi name decide the outcome: success, a failed check, or a network it
 * cannot find. The test then checks the lock's activation, the last message it received, and
 * whether the server lists it. The last test checks the naming rules of the success screen opened
 * directly.
 */
package cn.com.elbelio.device

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.com.elbelio.HitchiApp
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.bean.local.DeviceAddBean
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.device.add.DeviceAddAty
import cn.com.elbelio.device.add.DeviceAddVM
import cn.com.elbelio.device.add.manual.DeviceAddManualAty
import cn.com.elbelio.device.guide.GuideAty
import cn.com.elbelio.device.success.DeviceSuccessAty
import cn.com.elbelio.device.wifi.DeviceWifiAty
import cn.com.elbelio.main.Homes
import cn.com.elbelio.main.MainActivity
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.privemex.ui.WebViewPreActivity
import cn.com.privemex.util.SysUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.lock.StandInLock

/** Adding a device over BLE with the stand-in lock, and the rules the flow rests on. */
@RunWith(RobolectricTestRunner::class)
class DeviceAddTest {

    @Before
    fun setUp() {
        Screens.reset()
        HitchiApp.instance().init() // StartActivity 在同意协议后运行（高德隐私合规）
        // "HomeWifi" is the phone's network, the one fillWifi expects on screen; locks given
        // another name cannot join it.
        LockRadio.on("HomeWifi")
    }

    /**
     * LockRadio.off removes every repeating advertisement posted on the main looper, so no lock
     * keeps advertising into the next test.
     */
    @After
    fun tearDown() = LockRadio.off()

    /**
     * The ViewModelProvider is scoped to the activity, so this is the same HomeVMDevice the home
     * screen draws from, and the list includes the non-device tiles.
     */
    private fun tiles(main: MainActivity) = ViewModelProvider(main)[HomeVMDevice::class.java].homeData

    /** Half a second with the phone at one place: the bind screen pairs only after a location fix. */
    private fun settleWithFix() {
        // The same coordinates are given on each call, so every settle happens at a fixed place.
        Screens.gps(31.2304, 121.4737)
        Screens.settle(500)
    }

    /** Settles until the app starts a [type] screen, then opens it; other starts are passed over. */
    private fun <T : Activity> await(type: Class<T>, seconds: Int): T {
        // A round either takes one started intent or, when none is queued, settles 500 ms;
        // await(…, 40) allows 80 rounds, so at most 40 s of settling, fewer when unrelated starts
        // use up rounds.
        repeat(seconds * 2) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Intents for other screens are taken off the queue and never opened.
            if (intent?.component?.className == type.name) return Screens.open(type, intent)
            if (intent == null) settleWithFix()
        }
        error("${type.simpleName} did not open")
    }

    /** Wi-Fi screen: the phone's network, a password, the agreement; then the bind screen. */
    private fun fillWifi(wifi: DeviceWifiAty): DeviceAddAty {
        // The broadcast is sent again so that the Wi-Fi screen, now registered, reads the SSID
        // that LockRadio.on set.
        LockRadio.wifiChanged()
        Screens.settle(500)
        assertEquals("HomeWifi", (Screens.find(wifi, "tv_wifi_name") as TextView).text.toString())
        Screens.type(wifi, "et_wifi_password", "pw-12345")
        assertFalse(Screens.find(wifi, "btn_next").isEnabled) // 未同意不能下一步
        Screens.click(wifi, "iv_agree")
        assertTrue(Screens.find(wifi, "btn_next").isEnabled)
        Screens.click(wifi, "btn_next")
        // Clicking next must start the bind screen within 2 s of settling.
        return await(DeviceAddAty::class.java, 2)
    }

    /** Settles until the bind screen offers a retry (its location fix comes first), at most 20 s. */
    private fun retryOffered(add: DeviceAddAty): Boolean {
        val vm = ViewModelProvider(add)[DeviceAddVM::class.java]
        // 40 rounds of 500 ms give the 20 s limit; a null showRetry counts as no retry yet.
        repeat(40) { if (vm.showRetry.value == true) return true else settleWithFix() }
        return false
    }

    private fun openDeviceList(main: MainActivity): DeviceListAty {
        // If no DeviceAddBean tile exists, indexOfFirst gives -1.
        Screens.clickItem(main, "rv_device", tiles(main).indexOfFirst { it is DeviceAddBean })
        return Screens.next() as DeviceListAty
    }

    @Test
    fun addTheNearbyLockThenNameItAndSeeItAtHome() {
        // The lock's own secret equals the one registered next, and it joins the phone's network,
        // so both the check and the Wi-Fi step can succeed.
        val lock = StandInLock("AA:BB:CC:DD:71:01", "R31001", "secret-711", "HomeWifi")
        Screens.server.registerLock(lock.address, "secret-711")
        val main = Homes.owner("13800000711", "Home 711")
        val list = openDeviceList(main)
        assertTrue(Screens.texts(list).contains("Air Conditioner"))
        Screens.click(list, "tv_find_none")
        // The "none found" link opens a web page whose title extra is the device_find_none string.
        assertEquals(SysUtil.getString(R.string.device_find_none), (Screens.next() as WebViewPreActivity).intent.getStringExtra("title"))

        LockRadio.advertise(lock)
        Screens.allow(list)
        // 3 s covers ten of the lock's 300 ms advertisements.
        Screens.settle(3000)
        Screens.clickItem(list, "rv_device", 0) // 发现设备弹窗
        val add = fillWifi(Screens.next() as DeviceWifiAty)

        val success = await(DeviceSuccessAty::class.java, 40)
        assertTrue(lock.activated)
        // "apinfo" as the last message, not "random" as in the failed-check test, shows the Wi-Fi
        // details reached the lock.
        assertEquals("apinfo", lock.lastMessage)
        // The bind screen closes itself once success is reached.
        assertTrue(add.isFinishing)
        Screens.type(success, "et_name", "Bedroom")
        Screens.click(success, "btn_complete")
        val home = await(MainActivity::class.java, 5)
        // The home shows exactly one device tile, carrying the typed alias.
        assertEquals(listOf("Bedroom"), tiles(home).filterIsInstance<HomeDeviceBean>().map { it.device_alias })
    }

    @Test
    fun aLockThatFailsItsCheckIsNotBoundAndRetryIsOffered() {
        // The lock's secret differs from the one registered for its address, so its check fails.
        val lock = StandInLock("AA:BB:CC:DD:71:02", "R31001", "not-the-factory-secret", "HomeWifi")
        Screens.server.registerLock(lock.address, "secret-712")
        val main = Homes.owner("13800000712", "Home 712")
        LockRadio.advertise(lock)
        // 按分类：引导页 -> 搜索页，只弹出该分类的设备
        val list = openDeviceList(main)
        Screens.clickItem(list, "rv_device", 0)
        val guide = Screens.next() as GuideAty
        // Next stays disabled until a selection is made with ll_select.
        assertFalse(Screens.find(guide, "btn_next").isEnabled)
        Screens.click(guide, "ll_select")
        Screens.click(guide, "btn_next")
        val manual = Screens.next() as DeviceAddManualAty
        Screens.allow(manual)
        Screens.settle(3000)
        Screens.clickItem(manual, "rv_device", 0)
        val add = fillWifi(Screens.next() as DeviceWifiAty)

        assertTrue(retryOffered(add))
        assertEquals(SysUtil.getString(R.string.add_device_failed), (Screens.find(add, "tv_scan_title") as TextView).text)
        assertEquals("random", lock.lastMessage) // 没有收到配网信息
        // The address with colons removed, here "AABBCCDD7102", must not occur in the server's
        // device list for the home.
        assertTrue(Homes.api("GET", "/api/enduser/home/device?home_id=${cn.com.privemex.config.ServiceConfig.homeId}").toString().let { !it.contains(lock.address.replace(":", "")) })
    }

    @Test
    fun aLockThatCannotFindTheWifiSaysSoAndRetryIsOffered() {
        // The lock looks for "OtherWifi" while the phone offers "HomeWifi", so the check passes
        // but joining fails.
        val lock = StandInLock("AA:BB:CC:DD:71:04", "R31001", "secret-714", "OtherWifi")
        Screens.server.registerLock(lock.address, "secret-714")
        val list = openDeviceList(Homes.owner("13800000714", "Home 714"))
        LockRadio.advertise(lock)
        Screens.allow(list)
        Screens.settle(3000)
        // rebuilt from saved state, the screen closes the restored dialog and shows its found devices anew
        Screens.clickItem(Screens.recreate(list), "rv_device", 0)
        val add = fillWifi(Screens.next() as DeviceWifiAty)
        assertTrue(retryOffered(add)) // APP_NOT_FOUND
        assertEquals("apinfo", lock.lastMessage)
        assertFalse(lock.activated)
    }

    /** DeviceSuccessVM: a blank name is refused, an empty one gives the default name. */
    @Test
    fun nameRules() {
        // single() on the next line fails unless the owner's home shows exactly one device.
        val main = Homes.owner("13800000713", "Home 713", "AA:BB:CC:07:13:01")
        val id = tiles(main).filterIsInstance<HomeDeviceBean>().single().device_id
        val success = Screens.open(DeviceSuccessAty::class.java,
            android.content.Intent(main, DeviceSuccessAty::class.java).putExtra("deviceId", id))
        // A name made only of spaces is refused with a toast, and no screen starts.
        Screens.type(success, "et_name", "   ")
        Screens.click(success, "btn_complete")
        assertEquals(SysUtil.getString(R.string.empty_name_hint), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // An empty name is accepted and saved as device_name_def, read back from the server.
        Screens.type(success, "et_name", "")
        Screens.click(success, "btn_complete")
        assertEquals(SysUtil.getString(R.string.device_name_def),
            Homes.api("POST", "/api/enduser/thing_shadow/", """{"device_id":"$id"}""")["device_alias"].asString)
    }
}
