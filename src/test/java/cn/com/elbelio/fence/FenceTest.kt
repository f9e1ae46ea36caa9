package cn.com.elbelio.fence

import android.Manifest
import android.app.Activity
import cn.com.elbelio.Screens
import cn.com.elbelio.fence.map.FenceMapAty
import cn.com.elbelio.fence.map.poi.MapPoiAty
import cn.com.elbelio.fence.device.DeviceSelectAty
import cn.com.elbelio.fence.user.UserSelectAty
import cn.com.privemex.config.ServiceConfig
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FenceTest {

    @Before
    fun setUp() = Screens.reset()

    private fun http(method: String, path: String, body: String? = null): String {
        val c = URL(Screens.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "token " + ServiceConfig.getToken())
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun explore() {
        val create = Screens.login("13800000101")
        Screens.click(create, "tv_skip")
        val main = Screens.next()
        println("MAIN " + main?.javaClass + " home=" + ServiceConfig.homeId)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fence = Screens.open(FenceAty::class.java)
        println("FENCE " + Screens.texts(fence))
        Screens.click(fence, "tvnv_distance")
        val map = Screens.next()
        println("MAP " + map?.javaClass + " " + (map?.let { Screens.texts(it) }))
        val poi = Screens.open(MapPoiAty::class.java)
        println("POI " + Screens.texts(poi))
        val dev = Screens.open(DeviceSelectAty::class.java)
        println("DEV " + Screens.texts(dev))
        val usr = Screens.open(UserSelectAty::class.java)
        println("USR " + Screens.texts(usr))
    }
}
