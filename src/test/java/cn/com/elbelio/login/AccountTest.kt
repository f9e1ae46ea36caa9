/*
 * Drives the account screens end to end under Robolectric: each test starts from LoginAty, follows
 * a link by its view id name, types into fields and clicks buttons through Screens, and reads back
 * the SMS code that StandInServer recorded for the phone. Results are checked three ways: the next
 * screen opened, the latest toast, and the account or token ServiceConfig holds. Tests call
 * Screens.reset() between steps to begin a fresh walk from LoginAty. Registered accounts outlive
 * that reset, as the duplicate registration shows, so each test registers its own phone number.
 */
package cn.com.elbelio.login

import android.app.Activity
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.elbelio.login.account.LoginAccountAty
import cn.com.elbelio.login.forgot.ForgotPasswordAty
import cn.com.elbelio.login.register.RegisterAty
import cn.com.elbelio.login.sms.LoginAty
import cn.com.privemex.config.ServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Password login, registration, forgotten password, from the SMS login screen. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() = Screens.reset()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** LoginAty's link to [idName]'s screen, as a person finds it after starting the app. */
    private fun fromLogin(idName: String): Activity {
        val login = Screens.open(LoginAty::class.java)
        Screens.click(login, idName)
        // The !! fails the test at once when the link opened no screen, instead of letting a null
        // reach a cast later.
        return Screens.next()!!
    }

    /** Registers [phone] on RegisterAty; returns the screen the app opened afterwards, or null. */
    private fun register(phone: String, password: String): Activity? {
        // The cast fails the test if the register link lands on any other screen.
        val reg = fromLogin("tv_login_register") as RegisterAty
        Screens.type(reg, "et_phone", phone)
        Screens.click(reg, "tv_send_ver")
        // The code only exists after tv_send_ver was clicked, since it is read from what
        // StandInServer recorded for this phone.
        Screens.type(reg, "et_ver", StandInServer.lastSmsCode(phone))
        Screens.type(reg, "et_password", password)
        Screens.click(reg, "iv_agree")
        Screens.click(reg, "btn_register")
        return Screens.next()
    }

    private fun passwordLogin(phone: String, password: String): Activity? {
        val login = fromLogin("tv_login_account") as LoginAccountAty
        Screens.type(login, "et_phone", phone)
        Screens.type(login, "et_password", password)
        Screens.click(login, "iv_agree")
        Screens.click(login, "btn_login")
        return Screens.next()
    }

    @Test
    fun registerLogsTheNewAccountInOnce() {
        assertTrue(register("13800000053", "abc12345") is FamilyCreateAty)
        assertEquals("13800000053", ServiceConfig.account)
        assertEquals(text(R.string.regist_success), ShadowToast.getTextOfLatestToast())

        Screens.reset()
        // The second walk opens no screen: the account made above still exists on the server, so
        // registration is refused with the server's own message.
        assertNull(register("13800000053", "abc12345"))
        assertEquals("account already registered", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun passwordLoginTakesOnlyTheRightPassword() {
        register("13800000054", "abc12345")
        Screens.reset()
        assertNull(passwordLogin("13800000054", "abc12346"))
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast())
        // A refused login must leave no token behind.
        assertTrue(ServiceConfig.getToken().isNullOrEmpty())

        Screens.reset()
        assertTrue(passwordLogin("13800000054", "abc12345") is FamilyCreateAty)
        assertFalse(ServiceConfig.getToken().isNullOrEmpty())
    }

    @Test
    fun passwordLoginButtonWaitsForBothFields() {
        val login = fromLogin("tv_login_account")
        Screens.type(login, "et_phone", "13800000054")
        assertFalse(Screens.find(login, "btn_login").isEnabled)
        Screens.type(login, "et_password", "abc12345")
        assertTrue(Screens.find(login, "btn_login").isEnabled)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        register("13800000055", "abc12345")
        Screens.reset()
        val forgot = fromLogin("tv_login_account").let {
            Screens.click(it, "tv_forgot_password")
            Screens.next() as ForgotPasswordAty
        }
        Screens.type(forgot, "et_phone", "13800000055")
        Screens.click(forgot, "btn_login")
        // On this screen btn_login sends the SMS code, and btn_next then checks it and moves on to
        // the password step.
        Screens.type(forgot, "v_sms_code", StandInServer.lastSmsCode("13800000055"))
        Screens.click(forgot, "btn_next")
        Screens.type(forgot, "et_password", "new12345")
        Screens.click(forgot, "btn_login")
        // Submitting the new password closes the screen rather than opening another one.
        assertTrue(forgot.isFinishing)

        Screens.reset()
        assertTrue(passwordLogin("13800000055", "new12345") is FamilyCreateAty)
    }

    @Test
    fun forgottenPasswordStopsAtUnknownPhoneAndWrongCode() {
        register("13800000057", "abc12345")
        Screens.reset()
        val forgot = fromLogin("tv_login_account").let {
            Screens.click(it, "tv_forgot_password")
            Screens.next() as ForgotPasswordAty
        }
        Screens.type(forgot, "et_phone", "13800000056")
        Screens.click(forgot, "btn_login")
        assertEquals(text(R.string.account_not_register), ShadowToast.getTextOfLatestToast())
        // No code is sent to a number that has no account.
        assertNull(StandInServer.lastSmsCode("13800000056"))

        Screens.type(forgot, "et_phone", "13800000057")
        Screens.click(forgot, "btn_login")
        val code = StandInServer.lastSmsCode("13800000057")
        // Types a code sure to differ from the sent one: if the sent code is 000000, 111111 goes
        // in, otherwise 000000.
        Screens.type(forgot, "v_sms_code", if (code == "000000") "111111" else "000000")
        Screens.click(forgot, "btn_next")
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast())
        // A wrong code keeps the SMS step's fragment and never adds the password step's.
        assertNotNull(forgot.supportFragmentManager.findFragmentByTag(ForgotPasswordAty.TAG_SMS))
        assertNull(forgot.supportFragmentManager.findFragmentByTag(ForgotPasswordAty.TAG_PASSWORD))
    }
}
