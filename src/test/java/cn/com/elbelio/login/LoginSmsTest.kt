/*
 * Checks SMS-code login on LoginAty through Screens, with codes read back from StandInServer. A
 * phone logging in for the first time lands on FamilyCreateAty, and once it has a home a later
 * login opens MainActivity. The other tests cover what keeps a login from happening: a wrong code,
 * a phone the format check refuses, an empty code field and an unticked agreement. Each case is
 * seen through the toast, the login button's state or the absence of a next screen.
 */
package cn.com.elbelio.login

import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** SMS login; a new account has no home, so the app asks to create one. */
@RunWith(RobolectricTestRunner::class)
class LoginSmsTest {

    @Before
    fun setUp() = Screens.reset()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun smsLoginWithHomeOpensMain() {
        val create = Screens.login("13800000050")
        Screens.type(create, "et_family_name", "Home 50")
        // Creating the home here is what makes the next login skip FamilyCreateAty.
        Screens.click(create, "btn_next")
        assertTrue(Screens.next() is MainActivity)

        Screens.reset()
        assertTrue(Screens.login("13800000050") is MainActivity)
    }

    @Test
    fun wrongCodeIsRefusedAndTheRightOneLogsIn() {
        SpUtil.putBoolean("hadAgree", true)
        val login = Screens.open(LoginAty::class.java)
        Screens.type(login, "et_phone", "13800000051")
        Screens.click(login, "tv_send_ver")
        val code = StandInServer.lastSmsCode("13800000051")
        // Picks a code sure to differ from the sent one: 111111 if the sent code is 000000, else
        // 000000.
        Screens.type(login, "et_ver", if (code == "000000") "111111" else "000000")
        Screens.click(login, "iv_agree")
        Screens.click(login, "btn_login")
        assertNull(Screens.next())
        assertTrue(ServiceConfig.getToken().isNullOrEmpty())
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast())

        // The same screen is reused: only the code field is retyped, and the agreement stays
        // ticked from before.
        Screens.type(login, "et_ver", code)
        Screens.click(login, "btn_login")
        assertTrue(Screens.next() is FamilyCreateAty)
    }

    @Test
    fun badPhoneEmptyCodeAndUntickedAgreementSendNothing() {
        val login = Screens.open(LoginAty::class.java)
        Screens.type(login, "et_phone", "12345678901")
        Screens.click(login, "tv_send_ver")
        assertEquals(text(R.string.input_phone_reg), ShadowToast.getTextOfLatestToast())
        // The format check stops the request before any code is sent.
        assertNull(StandInServer.lastSmsCode("12345678901"))

        // a valid phone with an empty code leaves the login button off
        Screens.type(login, "et_phone", "13800000052")
        assertFalse(Screens.find(login, "btn_login").isEnabled)
        Screens.click(login, "tv_send_ver")
        Screens.type(login, "et_ver", StandInServer.lastSmsCode("13800000052"))
        assertTrue(Screens.find(login, "btn_login").isEnabled)

        // the agreement is not ticked: no login
        Screens.click(login, "btn_login")
        assertEquals(text(R.string.agree_hint), ShadowToast.getTextOfLatestToast())
        assertNull(Screens.next())
    }
}
