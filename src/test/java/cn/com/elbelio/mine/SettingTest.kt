/*
 * Works through the settings screen opened from the Mine tab: the push switch, WeChat bind and
 * unbind, log out, password change and account deletion, each checked against the server's record.
 * settings() creates a fresh account for every test. The logout test saves the token before
 * logging out and puts it back afterwards, to show that the server now refuses it.
 */
package cn.com.elbelio.mine

import android.widget.TextView
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.HitchiApp
import cn.com.elbelio.login.forgot.ForgotPasswordAty
import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.main.Homes
import cn.com.elbelio.mine.delete.DeleteAccountAty
import cn.com.elbelio.mine.setting.SettingAty
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SysUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** Settings: push switch, WeChat bind and unbind, change password, log out, delete account. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * MineTab.open resets Screens and registers the phone as a new account, so each test needs a
     * phone of its own.
     */
    private fun settings(phone: String): SettingAty {
        val main = MineTab.open(phone)
        Screens.click(main, "tv_setting")
        return Screens.next() as SettingAty
    }

    @Test
    fun pushSwitchWechatAndLogout() {
        val setting = settings("13911090101")
        val switch = Screens.find(setting, "iv_switch_notify")
        // Push notifications start switched on for a new account.
        assertTrue(switch.isSelected)

        Screens.click(setting, "iv_switch_notify")
        assertFalse(MineTab.user()["push_switch"].asBoolean)
        assertFalse(switch.isSelected)
        Screens.click(setting, "iv_switch_notify")
        assertTrue(MineTab.user()["push_switch"].asBoolean)
        assertTrue(switch.isSelected)

        // 未绑定：点击发起微信授权，微信带 code 回到 WXEntryActivity（App 启动时已向微信注册）
        HitchiApp.instance().init()
        Screens.click(setting, "tv_wechat")
        // Delivers an authorization code as WeChat's return to the app; settling lets the bind
        // request complete.
        Screens.wechat("wx-code-mine")
        Screens.settle()
        // wechat_bind_status is 1 once bound and 0 after the unbind below.
        assertEquals(1, MineTab.user()["wechat_bind_status"].asInt)
        // 已绑定：点击弹出解绑确认
        Screens.click(setting, "tv_wechat")
        Screens.click(setting, "tv_dialog_common_ensure")
        assertEquals(0, MineTab.user()["wechat_bind_status"].asInt)

        // Captured before logout so it can be restored afterwards.
        val token = ServiceConfig.getToken()
        Screens.click(setting, "btn_logout")
        // Item 0 of the sheet confirms the logout.
        Screens.clickItem(setting, "rv_func", 0)
        assertTrue(Screens.next() is LoginAty)
        // 服务器已作废这次登录的 token
        ServiceConfig.saveToken(token)
        assertTrue(runCatching { MineTab.user() }.isFailure)
    }

    @Test
    fun changePasswordOpensTheFlowForThisPhoneAndLogsOut() {
        val phone = "13911090102"
        val setting = settings(phone)
        Screens.click(setting, "tv_modify_password")
        val change = Screens.next() as ForgotPasswordAty
        // The password change reuses ForgotPasswordAty, titled with the modify_password string and
        // prefilled with the account's phone.
        assertEquals(SysUtil.getString(R.string.modify_password), change.mTitle)
        assertEquals(phone, (Screens.find(change, "et_phone") as TextView).text.toString())

        Screens.click(change, "btn_login")
        // The verification code is read from the server's record of the last SMS sent to this
        // phone.
        Screens.type(change, "v_sms_code", StandInServer.lastSmsCode(phone))
        Screens.click(change, "btn_next")
        Screens.type(change, "et_password", "Mine12345")
        Screens.click(change, "btn_login")
        assertTrue(Screens.next() is LoginAty)
        // After the change the app logs out, leaving no stored token.
        assertTrue(ServiceConfig.getToken().isNullOrEmpty())
    }

    @Test
    fun deleteAccountStartsOver() {
        val phone = "13911090103"
        val setting = settings(phone)
        Screens.click(setting, "tv_account_unbind")
        val delete = Screens.next() as DeleteAccountAty
        assertTrue(Screens.texts(delete).any { phone in it })

        Screens.click(delete, "btn_next")
        Screens.clickItem(delete, "rv_func", 0)
        assertTrue(Screens.next() is LoginAty)
        // 服务器上已没有这个账号
        assertEquals(0, Homes.api("POST", "/api/enduser/check_account", """{"account":"$phone"}""")["count"].asInt)
    }
}
