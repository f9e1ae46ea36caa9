/*
 * Walks WeChat login from a later app start: Screens.wechat hands the app a WeChat code, and the
 * server's answer for that code decides the next screen. For a code the server has no phone for,
 * the app opens BindPhoneAty, where an SMS code binds a phone and logs in. The same code later
 * logs in directly.
 */
package cn.com.elbelio.login

import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.StartActivity
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.elbelio.login.bind.BindPhoneAty
import cn.com.elbelio.login.sms.LoginAty
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** WeChat login; a WeChat account the server has no phone for binds one first (10027). */
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {

    @Before
    fun setUp() = Screens.reset()

    /** A later start: StartActivity registers the app with WeChat and shows LoginAty. */
    private fun start() {
        SpUtil.putBoolean("hadAgree", true)
        SpUtil.putBoolean("isFirstOpenApp", false)
        Screens.open(StartActivity::class.java)
        assertTrue(Screens.next() is LoginAty)
    }

    @Test
    fun newWechatBindsAPhoneAndLaterLogsInDirectly() {
        start()
        Screens.wechat("wx-code-58")
        val bind = Screens.next() as BindPhoneAty
        Screens.type(bind, "et_phone", "13800000058")
        Screens.click(bind, "btn_login")
        // The code is read after btn_login, which asks for it to be sent to the typed phone.
        Screens.type(bind, "v_sms_code", StandInServer.lastSmsCode("13800000058"))
        Screens.click(bind, "btn_next")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bind_success), ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.next() is FamilyCreateAty)
        assertFalse(ServiceConfig.getToken().isNullOrEmpty())

        Screens.reset()
        start()
        Screens.wechat("wx-code-58")
        // FamilyCreateAty again rather than MainActivity, because the first run never created a
        // home.
        assertTrue(Screens.next() is FamilyCreateAty)
        assertFalse(ServiceConfig.getToken().isNullOrEmpty())
    }
}
