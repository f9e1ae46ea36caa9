package cn.com.elbelio.fence

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.com.elbelio.HitchiApp
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.device.panel.DevicePanelActivity
import cn.com.elbelio.fence.device.DeviceSelectAty
import cn.com.elbelio.fence.map.FenceMapAty
import cn.com.elbelio.fence.map.FenceMapVM
import cn.com.elbelio.fence.map.poi.MapPoiAty
import cn.com.elbelio.fence.user.UserSelectAty
import cn.com.elbelio.main.Homes
import cn.com.elbelio.main.MainActivity
import cn.com.elbelio.main.fragment.smart.SmartFragment
import cn.com.elbelio.service.GeoFenceService
import cn.com.elbelio.widget.TabLineView
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SysUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wendu.dsbridge.DWebView

/**
 * Smart fence (switched off in the app by MainVM.hideFenceSmart): its screens started directly,
 * saving to the stand-in, and GeoFenceService reporting leave and arrive from locations given to
 * Robolectric's location shadow (AMap's GeoFenceClient runs on them; AMap's servers are unreachable).
 */
@RunWith(RobolectricTestRunner::class)
class FenceTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        Screens.reset()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun fence() = Homes.api("GET", "/api/enduser/home/smart_fence/?home_id=${ServiceConfig.homeId}")

    private fun deviceOn(id: String) = Homes.api("POST", "/api/enduser/detail", """{"device_id":"$id"}""")["OnOf"].asInt

    /** A new account with a home (FamilyCreateAty, skip) and one device bound as the BLE flow would. */
    private fun owner(phone: String): Pair<MainActivity, String> {
        val create = Screens.login(phone)
        (app as HitchiApp).init() // StartActivity runs it once the agreement is stored
        Screens.click(create, "tv_skip")
        val main = Screens.next() as MainActivity
        return main to Homes.bindDevice("AA:BB:CC:${phone.takeLast(2)}:01:01")
    }

    /**
     * Puts the phone at [lat], [lon], again every 3 s (AMap's geofence client asks for fixes at its
     * own pace, slower far from a fence) until [reached] or 45 s.
     */
    private fun locate(lat: Double, lon: Double, reached: () -> Boolean = { true }) {
        for (i in 0 until 15) {
            Screens.gps(lat, lon)
            Screens.settle(3000)
            if (reached()) return
        }
    }

    /** The finished screen has closed; Screens handed its result to the screen it uncovered. */
    private fun result(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        assertTrue(Screens.current() === to)
    }

    private fun <T : View> viewOf(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewOf(g.getChildAt(it), type) } }

    /** FenceMapAty from FenceAty's range row: the fence centre is where the location shadow puts the phone. */
    private fun setRange(fence: FenceAty, arrive: Float, leave: Float) {
        Screens.click(fence, "tvnv_distance")
        val map = Screens.next() as FenceMapAty
        locate(31.2304, 121.4737)
        Screens.slide(map, "customView", arrive)
        Screens.click(map, "ll_type_leave")
        Screens.slide(map, "customView", leave)
        Screens.click(map, "tv_right")
        result(map, fence)
    }

    @Test
    fun fenceSetOnItsScreensIsSavedAndGeoFenceServiceReportsLeaveAndArrive() {
        val (main, device) = owner("13800000301")
        // hideFenceSmart: MainActivity starts no GeoFenceService, so it is started here directly
        assertFalse(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == GeoFenceService::class.java.name })
        Robolectric.buildService(GeoFenceService::class.java).create().startCommand(0, 1)

        // the hidden smart tab switches the fence on (after the visitor-location dialog)
        main.mVM.bottomNavigateChanged(main, viewOf(main.window.decorView, TabLineView::class.java)!!, R.id.id_smart)
        Screens.settle()
        main.supportFragmentManager.fragments.first { it is SmartFragment }.requireView().findViewById<View>(R.id.iv_switch).performClick()
        Screens.settle()
        Screens.click(main, "tv_dialog_common_ensure")
        assertEquals(1, fence()["smart_fence_switch"].asInt)

        val fence = Screens.open(FenceAty::class.java)
        assertTrue(Screens.texts(fence).contains(SysUtil.getString(R.string.set_had_not)))

        // FenceMapAty: AMap 2D map centred on the shadow's location (AMap shifts it to GCJ-02), radius
        // slider for arrive (10 km) and leave (2 km); its address needs AMap's geocoder, unreachable here
        Screens.click(fence, "tvnv_distance")
        val map = Screens.next() as FenceMapAty
        locate(31.2304, 121.4737)
        val centre = ViewModelProvider(map)[FenceMapVM::class.java].curLatLng.value!!
        assertEquals(31.2304, centre.latitude, 0.01)
        assertEquals(121.4737, centre.longitude, 0.01)
        Screens.slide(map, "customView", 1f)
        assertTrue(Screens.texts(map).containsAll(listOf("10km", String.format(SysUtil.getString(R.string.home_back_distance), 10f))))
        Screens.click(map, "ll_type_leave")
        Screens.slide(map, "customView", 0.2f)
        assertTrue(Screens.texts(map).contains(String.format(SysUtil.getString(R.string.home_leave_distance), 2f)))
        // MapPoiAty: the keyword search runs up to AMap's POI search, which finds nothing here
        Screens.click(map, "iv_poi_search")
        val poi = Screens.next() as MapPoiAty
        Screens.type(poi, "et_keywords", "People's Square")
        Screens.settle(3000)
        assertFalse(Screens.find(poi, "refresh_view").isShown)
        poi.onBackPressed()
        Screens.settle()
        Screens.click(map, "tv_right")
        result(map, fence)
        assertTrue(Screens.texts(fence).contains(SysUtil.getString(R.string.set_had)))

        // DeviceSelectAty: select all, save
        Screens.click(fence, "tvnv_device")
        val devices = Screens.next() as DeviceSelectAty
        assertTrue(Screens.texts(devices).contains("Air Conditioner 0101"))
        Screens.click(devices, "iv_select")
        Screens.click(devices, "tv_right")
        result(devices, fence)
        // UserSelectAty: the owner alone is listed, and saving closes it with nothing to change
        Screens.click(fence, "tvnv_user")
        val users = Screens.next() as UserSelectAty
        assertTrue(Screens.texts(users).contains("13800000301"))
        Screens.click(users, "tv_right")
        assertTrue(users.isFinishing)

        // the H5 panel in fence mode: the page picks cooling at 26 °C for arriving home
        Screens.clickItem(fence, "rv_back", 0)
        val panel = Screens.next() as DevicePanelActivity
        viewOf(panel.window.decorView, DWebView::class.java)!!.callNative("page.selectMode", """{"Power":1,"Mode":64,"Settemp":260}""", null)
        Screens.settle()
        assertTrue(Screens.texts(fence).contains("制冷/26°C"))
        Screens.click(fence, "iv_back_switch")
        Screens.click(fence, "iv_leave_switch")
        Screens.click(fence, "tv_right")
        assertTrue(fence.isFinishing)

        val saved = fence()
        assertEquals(device, saved["smart_fence_device_id"].asString)
        assertEquals("10.0", saved["smart_fence_arrive_distance"].asString)
        assertEquals("2.0", saved["smart_fence_leave_distance"].asString)
        assertEquals(centre.latitude.toString(), saved["lat"].asString)
        assertTrue(saved["arrive_device"].asString.contains("\"Mode\":\"64\""))
        assertEquals(1, saved["smart_fence_arrive_switch"].asInt)

        // the saved fence reached GeoFenceService, whose AMap geofences follow the shadow's locations:
        // at home it reports an arrive (the device goes on as set), 13 km away a leave (off as set)
        assertEquals(0, deviceOn(device))
        locate(31.2310, 121.4740) { fence()["is_in_smart_fence"].asInt == 1 }
        assertEquals(1, fence()["is_in_smart_fence"].asInt)
        assertEquals(1, deviceOn(device))
        locate(31.35, 121.4737) { fence()["is_in_smart_fence"].asInt == 0 }
        assertEquals(0, fence()["is_in_smart_fence"].asInt)
        assertEquals(0, deviceOn(device))
    }

    private fun toast(activity: Activity, idName: String, message: Int) {
        Screens.click(activity, idName)
        assertEquals(SysUtil.getString(message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fenceSaveStopsAtEachMissingSettingAndBackAsksBeforeDroppingChanges() {
        owner("13800000302")
        val fence = Screens.open(FenceAty::class.java)
        toast(fence, "tv_right", R.string.fence_distance_none1)
        setRange(fence, 0f, 0f)
        toast(fence, "tv_right", R.string.device_select_none)
        Screens.click(fence, "tvnv_device")
        val devices = Screens.next() as DeviceSelectAty
        Screens.click(devices, "iv_select")
        Screens.click(devices, "tv_right")
        result(devices, fence)
        // devices chosen, both directions off as loaded
        toast(fence, "tv_right", R.string.fence_arrive_leave_none)
        assertTrue(fence()["lat"] == null)

        fence.onBackPressed()
        Screens.settle()
        assertTrue(Screens.texts(fence).contains(SysUtil.getString(R.string.data_changed_back_hint)))
        Screens.click(fence, "tv_dialog_common_ensure")
        assertTrue(fence.isFinishing)
    }
}
