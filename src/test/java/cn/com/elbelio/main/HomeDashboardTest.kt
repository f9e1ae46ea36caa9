package cn.com.elbelio.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.HitchiApp
import cn.com.elbelio.Screens
import cn.com.elbelio.bean.local.DeviceAddBean
import cn.com.elbelio.bean.local.HomeTitleBean
import cn.com.elbelio.bean.local.MyPoiItem
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.fence.map.poi.MapPoiAty
import cn.com.elbelio.main.fragment.HomeVMDevice
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home dashboard, switching devices, the home address, from the home screen after login. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @Before
    fun setUp() = Screens.reset()

    private fun text(a: Activity, id: String) = (Screens.find(a, id) as TextView).text.toString()

    private fun rows(main: Activity) = (Screens.find(main, "rv_device") as RecyclerView)

    /** The home screen's rows, as HomeFragment's activity-scoped HomeVMDevice holds them. */
    private fun tiles(main: MainActivity) = ViewModelProvider(main)[HomeVMDevice::class.java].homeData

    private fun devices(main: MainActivity) = tiles(main).filterIsInstance<HomeDeviceBean>()

    @Test
    fun dashboardShowsTabsHomeDeviceBadgeAndUpdateDialog() {
        System.setProperty("standin.app.version", "9.9.9")
        val main = try {
            Homes.owner("13911060001", "Sea House", "AA:06:00:00:00:01")
        } finally {
            System.clearProperty("standin.app.version")
        }
        // three bottom tabs from MainVM.getBottomTab(); the home tab shows the home and its device
        assertEquals(3, (Screens.find(main, "bottom_navigation") as BottomNavigationView).menu.size())
        assertEquals("Sea House", text(main, "tv_current_home"))
        assertEquals(2, rows(main).adapter!!.itemCount)
        assertTrue(Screens.texts(main).any { it.startsWith("Air Conditioner") })
        // unread: the account's welcome notice and the bind's device message: the drawer's badge
        assertEquals(View.VISIBLE, Screens.find(main, "tv_msg_count").visibility)
        assertEquals("2", text(main, "tv_msg_count"))
        // the stand-in has a newer version than 1.0.2
        assertNotNull(main.supportFragmentManager.findFragmentByTag("updateVersion"))
        // rebuilt from saved state, the screen closes the restored dialog and shows the version anew
        val rebuilt = Screens.recreate(main)
        assertEquals("V9.9.9", (Homes.dialogView(rebuilt, "updateVersion", "tv_version") as TextView).text.toString())
    }

    @Test
    fun latestVersionShowsNoDialogAndAHomeWithoutPlaceHasNoWeather() {
        val main = Homes.owner("13911060002", "Hill House")
        assertNull(main.supportFragmentManager.findFragmentByTag("updateVersion"))
        assertEquals(2, rows(main).adapter!!.itemCount) // the title and the add-device row
        assertTrue(tiles(main)[1] is DeviceAddBean)
        assertEquals("", text(main, "tv_tem"))
        assertEquals("1", text(main, "tv_msg_count"))
    }

    @Test
    fun socketFramesRefreshTheHome() {
        val main = Homes.owner("13911060003", "River House", "AA:06:00:00:00:03")
        val id = devices(main).single().device_id
        // another client renames the device: the stand-in pushes type 6, the home reloads
        Homes.api("PUT", "/api/enduser/update_device_name", """{"device_id":"$id","device_alias":"Bedroom"}""")
        Screens.settle(2500)
        assertTrue(Screens.texts(main).contains("Bedroom"))
    }

    @Test
    fun switchOneDeviceThenAll() {
        val main = Homes.owner("13911060004", "Lake House", "AA:06:00:00:00:41", "AA:06:00:00:00:42")
        Screens.settle(1500)
        val (first, second) = devices(main)
        assertEquals(0, first.OnOf)
        // One device on through command; the stand-in's shadow frame updates the tile
        Homes.clickInRow(rows(main), 1, "iv_switch")
        assertEquals(1, first.OnOf)
        assertEquals(0, second.OnOf)
        assertEquals(1, Homes.api("POST", "/api/enduser/detail", """{"device_id":"${first.device_id}"}""")["OnOf"].asInt)
        // the title's switch is off while not all are on: all on through batch_command
        assertFalse(tiles(main).filterIsInstance<HomeTitleBean>()[0].switch)
        Homes.clickInRow(rows(main), 0, "iv_switch")
        assertEquals(listOf(1, 1), devices(main).map { it.OnOf })
        assertTrue(tiles(main).filterIsInstance<HomeTitleBean>()[0].switch)
        assertEquals(1, Homes.api("POST", "/api/enduser/detail", """{"device_id":"${second.device_id}"}""")["OnOf"].asInt)
        // and all off again
        Homes.clickInRow(rows(main), 0, "iv_switch")
        assertEquals(listOf(0, 0), devices(main).map { it.OnOf })
    }

    @Test
    fun homeAddressThroughMapPoiGivesWeather() {
        HitchiApp.instance().init() // as StartActivity does once the agreement is accepted (AMap privacy consent)
        val main = Homes.owner("13911060005", "Field House")
        Screens.click(main, "tv_address")
        val map = Screens.next() as MapPoiAty
        // the search needs AMap's own location and POI servers, which are not reachable here: the
        // job runs up to that call, then the home screen gets the point the list would have given
        Screens.type(map, "et_keywords", "Harbour Road")
        map.setResult(Activity.RESULT_OK, Intent().putExtra("bean", MyPoiItem("Harbour Road 1", 31.2, 121.5)))
        map.finish()
        Screens.settle(3000)
        assertEquals("Harbour Road 1", text(main, "tv_address"))
        assertEquals("31.2", Homes.api("GET", "/api/enduser/home/")["list"].asJsonArray[0].asJsonObject["lat"].asString)
        // the weather the stand-in computes for that place
        assertTrue(text(main, "tv_tem").isNotBlank())
    }
}
