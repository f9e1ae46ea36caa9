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

/** J7: an expired access token is refreshed and the call retried; an ended session logs out. */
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
        Screens.next()
        assertTrue(Screens.next() is LoginAty)
        assertTrue(ServiceConfig.getToken().isNullOrEmpty())
        assertTrue(main.isFinishing)
    }
}
