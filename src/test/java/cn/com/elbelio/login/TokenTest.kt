/*
 * Checks how the app handles tokens the server stops accepting, using Screens.server's
 * expireTokens switch and a second client. With expireTokens(false) the access token expires but a
 * refresh succeeds, so the next app call is refreshed and retried. With expireTokens(true) the
 * refresh is refused too, and the app must drop the token, finish MainActivity and open LoginAty.
 * The last test turns on the server's single-session mode through a system property and logs the
 * same phone in elsewhere. The server's websocket notice must then log this phone out the same
 * way.
 */
package cn.com.elbelio.login

import cn.com.elbelio.Screens
import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.config.ServiceConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import standin.server.StandInServer

/** An expired access token is refreshed and the call retried; an ended session logs out. */
@RunWith(RobolectricTestRunner::class)
class TokenTest {

    @Before
    fun setUp() = Screens.reset()

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        val create = Screens.login("13800000059")
        val old = ServiceConfig.getToken()
        Screens.server.expireTokens(false)
        Screens.type(create, "et_family_name", "Home 59")
        // This home creation is the first call after expiry, so MainActivity opening shows the
        // call went through after the refresh.
        Screens.click(create, "btn_next")
        assertTrue(Screens.next() is MainActivity)
        assertNotEquals(old, ServiceConfig.getToken())
        assertFalse(ServiceConfig.getToken().isNullOrEmpty())
    }

    @Test
    fun endedSessionClearsTheCacheAndOpensLogin() {
        val create = Screens.login("13800000060")
        Screens.type(create, "et_family_name", "Home 60")
        Screens.click(create, "btn_next")
        val main = Screens.next() as MainActivity
        Screens.server.expireTokens(true)
        // the drawer's messages make the next call: its refresh is refused (1007)
        Screens.click(main, "tv_message")
        // The first next() takes the screen the click opened; the second must be LoginAty.
        Screens.next()
        assertTrue(Screens.next() is LoginAty)
        assertTrue(ServiceConfig.getToken().isNullOrEmpty())
        assertTrue(main.isFinishing)
    }

    /** Another phone logs in to [phone] through the stand-in's own API. */
    private fun loginElsewhere(phone: String) {
        val client = OkHttpClient()
        fun post(path: String, json: String) = client.newCall(Request.Builder().url(Screens.server.baseUrl() + path)
            .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute().close()
        post("/api/enduser/verify_code/", """{"account":"$phone"}""")
        post("/api/enduser/get_token/", """{"account":"$phone","login_type":"verify_code","verify_code":"${StandInServer.lastSmsCode(phone)}"}""")
    }

    @Test
    fun loginOnAnotherPhoneLogsThisOneOut() {
        val create = Screens.login("13800000061")
        Screens.type(create, "et_family_name", "Home 61")
        Screens.click(create, "btn_next")
        val main = Screens.next() as MainActivity
        // Cleared in finally, so single-session mode does not leak into later tests even if a call
        // throws.
        System.setProperty("standin.single.session", "true")
        try {
            loginElsewhere("13800000061")
        } finally {
            System.clearProperty("standin.single.session")
        }
        // the stand-in tells this phone on the websocket (type 8)
        Screens.settle()
        assertTrue(Screens.next() is LoginAty)
        assertTrue(ServiceConfig.getToken().isNullOrEmpty())
        assertTrue(main.isFinishing)
    }
}
