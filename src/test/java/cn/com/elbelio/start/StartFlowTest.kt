/*
 * Starts StartActivity from a reset state and follows where it leads. On a first start the
 * agreement screen enables Agree only after a countdown, and agreeing leads through the guide to
 * login; refusing opens the about page without recording agreement. On a later start the stored
 * flags skip both screens and the stored token picks login or the main screen. The flags live in
 * SpUtil under hadAgree and isFirstOpenApp.
 */
package cn.com.elbelio.start

import cn.com.elbelio.Screens
import cn.com.elbelio.StartActivity
import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.main.MainActivity
import cn.com.elbelio.mine.about.AboutHitachiAty
import cn.com.elbelio.start.agreement.AgreementAty
import cn.com.elbelio.start.launcher.LauncherAty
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
import org.robolectric.Shadows.shadowOf

/** First start, agreement, guide pages, and the routes of a later start. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun setUp() {
        Screens.reset()
    }

    @Test
    fun firstStartAgreeRunsInitAndGuideLeadsToLogin() {
        Screens.open(StartActivity::class.java)
        val agreement = Screens.next() as AgreementAty
        val agree = Screens.find(agreement, "btn_agree")
        // Tapping iv_know alone does not enable Agree; settling 6500 ms of looper time runs out
        // the countdown.
        Screens.click(agreement, "iv_know")
        assertFalse("agree waits for the countdown", agree.isEnabled)
        Screens.settle(6500)
        assertTrue(agree.isEnabled)
        Screens.click(agreement, "btn_agree")
        assertTrue(SpUtil.getBoolean("hadAgree", false))

        val launcher = Screens.next() as LauncherAty
        Screens.click(launcher, "tv_skip")
        // Skipping the guide clears the first-open flag; the default of true makes a missing flag
        // fail this check.
        assertFalse(SpUtil.getBoolean("isFirstOpenApp", true))
        assertTrue(Screens.next() is LoginAty)
    }

    @Test
    fun refusingTheAgreementOpensAbout() {
        Screens.open(StartActivity::class.java)
        val agreement = Screens.next() as AgreementAty
        Screens.click(agreement, "btn_refuse")
        assertTrue(Screens.next() is AboutHitachiAty)
        assertFalse(SpUtil.getBoolean("hadAgree", false))
    }

    @Test
    fun laterStartRoutesByStoredToken() {
        // Both flags are preset so routing depends on the token alone.
        SpUtil.putBoolean("hadAgree", true)
        SpUtil.putBoolean("isFirstOpenApp", false)
        Screens.open(StartActivity::class.java)
        // With no stored token the start goes to login.
        assertTrue(Screens.next() is LoginAty)

        ServiceConfig.saveToken("stored")
        Screens.open(StartActivity::class.java)
        // The main screen is checked through the recorded intent's class name, without creating
        // the activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }
}
