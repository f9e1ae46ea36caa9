/*
 * Tests the device panel and the screens its page bridge opens, plus the electricity screen. Each
 * test signs in an owner whose home has bound devices and taps the first device tile to open the
 * panel. It then calls bridge methods directly on the panel's DWebView, collecting replies in a
 * fresh Js handler per call. Outcomes are checked on screen and against the server's thing_shadow
 * record, which cannot be fetched once the device is removed.
 */
package cn.com.elbelio.device

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.device.detail.DeviceDetailAty
import cn.com.elbelio.device.panel.DevicePanelActivity
import cn.com.elbelio.device.share.ShareDeviceAty
import cn.com.elbelio.device.share.qr.QrCodeAty
import cn.com.elbelio.device.share.qr.QrCodeVM
import cn.com.elbelio.main.Homes
import cn.com.elbelio.main.MainActivity
import cn.com.elbelio.main.electric.ElectricAty
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.privemex.util.SysUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/** Panel, detail, share (both opened from the panel's page bridge), electricity. */
@RunWith(RobolectricTestRunner::class)
class DevicePanelTest {

    @Before
    fun setUp() = Screens.reset()

    /**
     * Device tiles only, in the home list's order; the electricity test relies on indexes 0 and 1.
     */
    private fun devices(main: MainActivity) =
        ViewModelProvider(main)[HomeVMDevice::class.java].homeData.filterIsInstance<HomeDeviceBean>()

    /** What the page's JS gets back: answers and progress data. */
    private class Js : CompletionHandler<Any> {
        // Every callback appends in arrival order; a reply without a value appends null, so the
        // number of callbacks stays countable.
        val got = ArrayList<Any?>()
        override fun complete(retValue: Any?) { got += retValue }
        override fun complete() { got += null }
        // Progress data lands in the same list, so a long-lived call such as registThing collects
        // each push; tests read the last one.
        override fun setProgressData(value: Any?) { got += value }
    }

    /** Taps the device's tile: panel record, zip download and unzip, then the panel screen. */
    private fun openPanel(main: MainActivity): DevicePanelActivity {
        // The index is taken in homeData, not in the filtered device list, so it counts the
        // non-device tiles before the device's row.
        val position = ViewModelProvider(main)[HomeVMDevice::class.java].homeData.indexOfFirst { it is HomeDeviceBean }
        Screens.clickItem(main, "rv_device", position)
        Screens.settle()
        return Screens.next() as DevicePanelActivity
    }

    /**
     * The settle lets asynchronous replies arrive before the caller reads got; args default to an
     * empty JSON object.
     */
    private fun js(panel: DevicePanelActivity, name: String, args: String = "{}") = Js().also {
        (Screens.find(panel, "web_view_panel") as DWebView).callNative(name, args, it)
        Screens.settle()
    }

    /**
     * The server's current state of the device; the request fails for a removed device.
     */
    private fun shadow(id: String) = Homes.api("POST", "/api/enduser/thing_shadow/", """{"device_id":"$id"}""")

    @Test
    fun panelCommandReachesTheDeviceAndThePushedShadowComesBack() {
        val main = Homes.owner("13800000721", "Home 721", "AA:BB:CC:07:21:01")
        val id = devices(main).single().device_id!!
        val panel = openPanel(main)
        // the panel page learns the product and online state from the user agent
        val agent = (Screens.find(panel, "web_view_panel") as DWebView).settings.userAgentString
        // The trailing space keeps a product id such as 12 from matching an agent that holds 123.
        assertTrue(agent, agent.contains("productType/${devices(main).single().product_id} "))
        val url = shadowOf(Screens.find(panel, "web_view_panel") as DWebView).lastLoadedUrl
        // The page was loaded from a local file that exists on disk, the unzipped panel.
        assertTrue(url, url.startsWith("file:") && java.io.File(android.net.Uri.parse(url).path!!).exists())
        // getDeviceInfo answers with a JSON string, parsed here, not a JSONObject.
        assertEquals(id, JSONObject(js(panel, "page.getDeviceInfo").got.single() as String).getString("device_id"))

        // This handler stays registered after the call and receives later pushes as progress data.
        val thing = js(panel, "device.registThing")
        val answer = js(panel, "device.sendCommand", """{"data":{"OnOf":1,"SetT":240}}""")
        // 2 s for the command to reach the device and the new state to be pushed back.
        Screens.settle(2000)
        assertEquals(true, (answer.got.single() as JSONObject).getBoolean("success"))
        assertEquals(1, shadow(id)["OnOf"].asInt)
        assertEquals(240, shadow(id)["SetT"].asInt)
        val pushed = thing.got.last() as JSONObject
        // The pushed values arrive as strings "1" and "240", while the server holds them as
        // numbers.
        assertEquals("1", pushed.getString("OnOf"))
        assertEquals("240", pushed.getString("SetT"))
    }

    @Test
    fun detailFromThePanelRenamesThenRemovesTheDevice() {
        val main = Homes.owner("13800000722", "Home 722", "AA:BB:CC:07:22:01")
        val id = devices(main).single().device_id!!
        js(openPanel(main), "page.deviceDetail")
        val detail = Screens.next() as DeviceDetailAty
        // The detail screen shows both the device id and its MAC address.
        assertTrue(Screens.texts(detail).containsAll(listOf(id, "AA:BB:CC:07:22:01")))

        Screens.click(detail, "iv_edit")
        Screens.type(detail, "et_dialog_common_content", "Study")
        Screens.click(detail, "tv_dialog_common_ensure")
        assertEquals("Study", (Screens.find(detail, "tv_device_name") as TextView).text.toString())
        // The rename reached the server, not only the label.
        assertEquals("Study", shadow(id)["device_alias"].asString)
        // back on the home screen the tile has the new name (RefreshMyDeviceEvent)
        detail.onBackPressed(); Screens.settle(); Screens.current()!!.onBackPressed(); Screens.settle()
        assertEquals(listOf("Study"), devices(main).map { it.device_alias })

        js(openPanel(main), "page.deviceDetail")
        val again = Screens.next() as DeviceDetailAty
        Screens.click(again, "tv_delete")
        Screens.click(again, "tv_dialog_common_ensure")
        assertTrue(again.isFinishing)
        // After deletion the shadow request fails.
        assertTrue(runCatching { shadow(id) }.isFailure)
        Screens.current()!!.onBackPressed(); Screens.settle()
        // One back from the panel shows a home with no devices left.
        assertEquals(emptyList<HomeDeviceBean>(), devices(main))
    }

    @Test
    fun shareFromThePanelByAccountAndByQrCode() {
        // The account to share with must exist before the owner invites it, so it signs in first.
        Screens.login("13800000732") // 被分享的账号
        Screens.reset()
        val main = Homes.owner("13800000731", "Home 731", "AA:BB:CC:07:31:01")
        js(openPanel(main), "page.shareDevice")
        val share = Screens.next() as ShareDeviceAty

        Screens.type(share, "et_account", "1380000")
        // Seven digits is not a valid phone number, so invite stays disabled.
        assertTrue(!Screens.find(share, "btn_invite").isEnabled) // 手机号格式不对
        Screens.type(share, "et_account", "13800000739") // 未注册
        Screens.click(share, "btn_invite")
        // A well-formed but unregistered number shows no "invite" dialog.
        assertTrue(share.supportFragmentManager.findFragmentByTag("invite") == null)
        Screens.type(share, "et_account", "13800000732")
        Screens.click(share, "btn_invite")
        assertTrue(Screens.texts(share).contains(SysUtil.getString(R.string.send_success)))
        Screens.click(share, "tv_dialog_common_ensure")

        Screens.click(share, "tv_share_qr")
        val qr = Screens.next() as QrCodeAty
        val key = ViewModelProvider(qr)[QrCodeVM::class.java].shareKey.value!!
        // The QR share key begins with "device,".
        assertTrue(key, key.startsWith("device,"))
    }

    @Test
    fun electricityThisMonthListsEachDeviceFromTheDrawer() {
        val main = Homes.owner("13800000741", "Home 741", "AA:BB:CC:07:41:01", "AA:BB:CC:07:41:02")
        // A command turns the first device on before the electricity screen opens.
        Homes.api("POST", "/api/enduser/command",
            """{"device_id":"${devices(main)[0].device_id}","desired":{"state":{"desired":{"OnOf":1}}}}""")
        Screens.click(main, "tv_elec")
        val electric = Screens.next() as ElectricAty
        val server = Homes.api("GET", "/api/enduser/electricity/current_month?home_id=${cn.com.privemex.config.ServiceConfig.homeId}")
        // One row per device in the home, two here.
        assertEquals(2, (Screens.find(electric, "rv_electric") as RecyclerView).adapter!!.itemCount)
        // The total shown is the server's total string, unchanged.
        assertEquals(server["total"].asString, (Screens.find(electric, "tv_electric_all") as TextView).text.toString())
        assertNotNull(Screens.texts(electric).firstOrNull { it == devices(main)[1].device_alias })
    }
}
