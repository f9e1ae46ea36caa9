/*
 * Routes the launch screen. On the first open it sends the user to AgreementAty, or, once the
 * agreement is accepted, starts the SDKs and goes to LauncherAty. On later opens it starts the
 * SDKs and lets next() choose login or main by token. It also reacts to LoginInvalidEvent by
 * clearing the session and returning to login.
 */
package cn.com.elbelio

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.main.MainActivity
import cn.com.elbelio.start.agreement.AgreementAty
import cn.com.elbelio.start.launcher.LauncherAty
import cn.com.privemex.bean.event.LoginInvalidEvent
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.runDelay
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.ActivityManager
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SpUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class StartActivity : BaseActivity() {

    private val mVM by viewModels<StartVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //应用第一次启动: 未同意协议时跳转到 AgreementAty，已同意则初始化第三方SDK并跳转到 LauncherAty
        if (SpUtil.getBoolean("isFirstOpenApp", true)) {
            if (SpUtil.getBoolean("hadAgree", false)) {
                HitchiApp.instance().init()
                mVM.getClientId()//保证在用户同意隐私协议后再调用Mob获取clientId
                startActivity(Intent(this, LauncherAty::class.java))
            } else {
                startActivity(Intent(this, AgreementAty::class.java))
            }
            // Finishing removes this screen from the back stack on both first-open branches.
            finish()
        } else {
            HitchiApp.instance().init()
            next()
        }
    }

    fun next() {
        // Called only after HitchiApp.init() in this class, so the push SDK already has consent.
        mVM.getClientId()//保证在用户同意隐私协议后再调用Mob获取clientId
        //跳转至 LoginAty 或 MainAty
        val token = ServiceConfig.getToken()
        if (token.isNullOrEmpty()) {
            // Only the no-token route goes through runDelay, while a stored token opens
            // MainActivity at once.
            runDelay {
                startActivity(Intent(this, LoginAty::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * 收到登录失效的事件
     */
    @Subscribe
    fun loginInvalid(event: LoginInvalidEvent) {
        LogPet.e("loginInvalid  start")
        ServiceConfig.run { clearCache() }
        ActivityManager.removeAll()//关闭所有activity
        // Subscribers after this one do not receive the event. EventBus allows cancelling only in
        // POSTING thread mode, which a bare @Subscribe uses.
        EventBus.getDefault().cancelEventDelivery(event)

        // The login screen is started after removeAll() has closed the existing activities.
        startActivity(Intent(this, LoginAty::class.java))
        finish()
    }
}
