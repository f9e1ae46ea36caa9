/*
 * Runs the SMS-code login screen, binding its layout to a LoginSmsVM and wiring it up in a fixed
 * order: view text, observers, initial data, then click handlers. Input changes re-run the view
 * model's enable check, and the view model's results pick the next screen. The agreement flag
 * lives only in this activity; SMS login passes it to the view model, while WeChat login checks it
 * here. EventBus callbacks close the screen on login success and hand WeChat results to the view
 * model.
 */
package cn.com.elbelio.login.sms

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.LoginSuccessEvent
import cn.com.elbelio.databinding.ActivityLoginSmsBinding
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.elbelio.login.account.LoginAccountAty
import cn.com.elbelio.login.bind.BindPhoneAty
import cn.com.elbelio.login.register.RegisterAty
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.bean.event.WXEventBean
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 手机验证码登录界面
 * 包含注册入口、手机号输入、验证码输入、登录按钮、微信登录、账号密码登录入口
 */
class LoginAty : BaseActivity() {
    private lateinit var binding: ActivityLoginSmsBinding
    private val mVM: LoginSmsVM by viewModels()
    /**
     * Starts unchecked and is flipped only by the ivAgree click.
     */
    private var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned inside this block, so it must run before initView and initClick read
        // it; lifecycleOwner lets the layout's bound LiveData update.
        ActivityLoginSmsBinding.inflate(layoutInflater).also {
            it.vm = mVM
            it.lifecycleOwner = this
            setContentView(it.root)
            binding = it
        }
        initView()
        initObserver()
        mVM.initData()
        initClick()
    }

    /** 登录成功事件，直接关闭当前页面 */
    @Subscribe
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        finish()
    }

    @Subscribe
    fun wxLoginSuccess(wxLogin: WXEventBean) {
        // 拦截该事件，不再继续分发给其他订阅者
        EventBus.getDefault().cancelEventDelivery(wxLogin)
        mVM.loginByWeiXin(wxLogin)
    }

    private fun initObserver() {
        mVM.phoneNumber.observe(this) {
            // A change to either the phone or the code re-runs checkEnable.
            mVM.checkEnable()
        }
        mVM.verCode.observe(this) {
            mVM.checkEnable()
        }
        // 根据结果跳转到创建家庭页面或主页面
        mVM.navigateToMain.observe(this) {
            // true opens FamilyCreateAty and false opens MainActivity; this screen is not finished
            // here but only when LoginSuccessEvent arrives.
            if (it) {
                startActivity(Intent(this, FamilyCreateAty::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        // 需要绑定手机时，携带微信 code 跳转至绑定手机页面
        mVM.needBindPhone.observe(this){
            startActivity(Intent(this, BindPhoneAty::class.java).apply {
                // The WeChat code is passed under the "code" extra key.
                putExtra("code", it.code)
            })
        }
    }

    private fun initView() {
        binding.tvAgreement.text = mVM.getSpannable(this, binding.tvAgreement, R.string.agreement_had_read)
    }

    private fun initClick() {
        // 切换协议勾选状态
        binding.ivAgree.onClick {
            isAgree = !isAgree
            // Checked shows icon_selected; unchecked shows icon_selected_red.
            binding.ivAgree.setImageResource(if (isAgree) R.mipmap.icon_selected else R.mipmap.icon_selected_red)
        }
        // 跳转注册页面
        binding.tvLoginRegister.onClick {
            startActivity(Intent(this, RegisterAty::class.java))
        }
        // 跳转账号密码登录页面
        binding.tvLoginAccount.onClick {
            startActivity(Intent(this, LoginAccountAty::class.java))
        }
        // 发送验证码
        binding.tvSendVer.onClick {
            mVM.sendSms()
        }
        // 提交登录
        binding.btnLogin.onClick {
            // The view model gets the flag and does its own agreement check.
            mVM.loginBySms(isAgree)
        }
        // 微信第三方登录
        binding.includeOther.ivLoginWechat.onClick {
            // Without agreement, a toast is shown and wxLogin is never called.
            if (!isAgree) {
                ToastPet.showShort(SysUtil.getString(R.string.agree_hint))
                return@onClick
            }
            mVM.wxUtil.wxLogin()
        }
    }
}
