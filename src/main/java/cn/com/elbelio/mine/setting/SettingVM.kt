/*
 * Backs the settings screen by loading the user profile into userInfoRes and keeping the
 * push-stopped flag mobPushIsStop in step with it. Logout, WeChat unbinding and push toggling each
 * run a repository call inside requestNet. WeChat binding starts with wxUtil.wxLogin, and the code
 * it yields must be passed back to wxBind. wechatOperate offers unbinding only after getMyUserInfo
 * has filled userInfoRes.
 */
package cn.com.elbelio.mine.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.ModifyUserInfoReq
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.net.repository.LoginRep
import cn.com.privemex.bean.event.WXEventBean
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.dialog.DialogFunction
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.ActivityManager
import cn.com.privemex.util.SysUtil
import com.elbelio.yunjia.wxapi.WxUtil
import com.mob.pushsdk.MobPush
import android.content.Intent

class SettingVM : ViewModel() {

    val loginRep = LoginRep()
    /**
     * Starts from the local MobPush state; getMyUserInfo later replaces it with the server's
     * push_switch.
     */
    val mobPushIsStop = MutableLiveData<Boolean>().apply { postValue(MobPush.isPushStopped()) }
    val userInfoRes = MutableLiveData<UserInfoRes>()

    fun getMyUserInfo() {
        requestNet {
            val userInfoRes = loginRep.getUserInfo()
            userInfoRes?.let {
                this@SettingVM.userInfoRes.postValue(it)
                // A null push_switch counts as stopped, so only an explicit true posts false.
                this@SettingVM.mobPushIsStop.postValue(it.push_switch != true)
            }
        }
    }

    //退出登录
    fun logout(aty: SettingAty) {
        DialogFunction(
            title = SysUtil.getString(R.string.ensure_logout),
            data = listOf(SysUtil.getString(R.string.logout)),
            dataColor = SysUtil.getColor(R.color.theme_red),
            itemClickListener = {index, _ ->
                if (index == 0) {
                    // Only the first item, the logout entry, triggers the request.
                    requestNet {
                        val operateSuccess = loginRep.logout()
                        operateSuccess?.let {
                            // Open activities are cleared only after a non-null logout result,
                            // before the login screen is started.
                            ActivityManager.removeAll()
                            aty.startActivity(Intent(aty, LoginAty::class.java))
                        }
                    }
                }
            }
        ).show(aty.supportFragmentManager, "logout")
    }

    //解绑微信弹窗
    private fun unbindWechat(aty: SettingAty) {
        DialogCommon(
            title = SysUtil.getString(R.string.wechat_unbind),
            content = SysUtil.getString(R.string.wechat_unbind_hint),
            ensureMsg = SysUtil.getString(R.string.ensure_unbind),
            ensureColor = R.color.colorPrimary,
            cancelColor = R.color.black_999,
            ensureCallback = {
                requestNet {
                    val unBindPhone = loginRep.unBindPhone()
                    // The profile is reloaded whatever the unbind result, so the bind state shown
                    // comes from the server.
                    getMyUserInfo()
                }
            },
        ).show(aty.supportFragmentManager, "unbindWechat")

    }

    //通知推送开关
    fun mobPushSwitch(isOpen: Boolean) {
        requestNet {
            val operateSuccess =
                loginRep.setUserInfo(ModifyUserInfoReq(push_switch = if (!isOpen) 1 else 0))
            operateSuccess?.let {
                mobPushIsStop.postValue(isOpen)
            }
        }
    }

    private val wxUtil = WxUtil()

    //点击微信绑定/解绑
    fun wechatOperate(settingAty: SettingAty) {
        // A profile not yet loaded counts as unbound, so it starts WeChat login.
        userInfoRes.value.let { myRes ->
            if (myRes == null || !myRes.wechatHadBind()) {
                wxUtil.wxLogin()
            } else {
                unbindWechat(settingAty)
            }
        }
    }

    fun wxBind(settingAty: SettingAty, event: WXEventBean)  {
        requestNet {
            val bindAccount = loginRep.bindAccount(event.code)
            // Reloading the profile updates wechatHadBind for the next wechatOperate call.
            getMyUserInfo()
        }
    }

}
