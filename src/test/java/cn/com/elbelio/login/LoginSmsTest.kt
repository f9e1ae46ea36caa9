package cn.com.elbelio.login

import cn.com.elbelio.Screens
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.privemex.config.ServiceConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: SMS login; a new account has no home, so the app asks to create one. */
@RunWith(RobolectricTestRunner::class)
class LoginSmsTest {

    @Before
    fun setUp() = Screens.reset()

    @Test
    fun smsLoginWithoutHomeOpensFamilyCreate() {
        val next = Screens.login("13800000001")
        assertFalse(ServiceConfig.getToken().isNullOrEmpty())
        assertTrue(next is FamilyCreateAty)
    }
}
