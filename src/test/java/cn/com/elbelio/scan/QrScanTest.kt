package cn.com.elbelio.scan

import android.graphics.Bitmap
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.main.Homes
import cn.com.elbelio.util.EncodingUtils
import cn.com.privemex.config.ServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** QrAty decodes a camera frame (the zbar stand-in) and takes a shared device or a home invitation. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest {

    @Before
    fun setUp() = Screens.reset()

    /** Opens QrAty and shows its camera the picture. */
    private fun scan(picture: Bitmap): QrAty {
        val qr = Screens.open(QrAty::class.java)
        Screens.scan(qr, picture)
        Screens.settle(2500)
        return qr
    }

    private fun homes() = Homes.api("GET", "/api/enduser/home/")["list"].asJsonArray.map { it.asJsonObject }

    @Test
    fun scanSharedDeviceThenHomeInvitation() {
        // the owner's codes: a device share (ShareDeviceAty's call, made here through the stand-in
        // API) and a home invitation
        Homes.owner("13911060301", "North", "AA:06:00:00:03:01")
        val device = Homes.api("GET", "/api/enduser/home/device?home_id=${ServiceConfig.homeId}")["list"].asJsonArray[0].asJsonObject["device_id"].asString
        val shareKey = Homes.api("POST", "/api/enduser/share_device", """{"device_id":"$device"}""")["share_key"].asString
        val inviteKey = Homes.api("POST", "/api/enduser/home/invite_enduser",
            """{"home_id":"${ServiceConfig.homeId}","invite_type":"QR"}""")["invite_key"].asString
        Screens.reset()
        Homes.owner("13911060302", "Own Home")

        assertTrue(scan(EncodingUtils.createQRCode("device,$shareKey", 235, 235, null)).isFinishing)
        // the shared device's home is listed with the role of a device guest
        assertEquals(3, homes().single { it["home_name"].asString == "North" }["home_role"].asInt)

        assertTrue(scan(EncodingUtils.createQRCode("home,$inviteKey", 235, 235, null)).isFinishing)
        assertEquals(2, homes().single { it["home_name"].asString == "North" }["home_role"].asInt)
    }

    @Test
    fun unknownOrExpiredCodes() {
        val main = Homes.owner("13911060303", "Own Home")
        val qr = scan(EncodingUtils.createQRCode("hello", 235, 235, null))
        assertTrue(qr.isFinishing)
        assertEquals(main.getString(R.string.qr_code_invalid), ShadowToast.getTextOfLatestToast())
        // a key the server does not know: the error is shown and the scanner stays open
        val stale = scan(EncodingUtils.createQRCode("home,0000", 235, 235, null))
        assertEquals("the invitation has expired", ShadowToast.getTextOfLatestToast())
        assertTrue(!stale.isFinishing)
        assertEquals(1, homes().size)
    }
}
