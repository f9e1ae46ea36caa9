/*
 * Handles login with phone number and password, or through WeChat, and routes to the next screen
 * afterwards. The view model is bound to the layout. Phone and password changes re-run its enable
 * check, and its navigateToMain and needBindPhone results open the family-create, main or
 * bind-phone screen. The agreement state lives here in isAgree and gates both login paths. A
 * LoginSuccessEvent closes the screen, and a WeChat result event is consumed here and handed to
 * the view model.
 */
package cn.com.elbelio.login.account

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.LoginSuccessEvent
import cn.com.elbelio.databinding.ActivityLoginAccountBinding
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.elbelio.login.bind.BindPhoneAty
import cn.com.elbelio.login.forgot.ForgotPasswordAty
import cn.com.elbelio.login.register.RegisterAty
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.bean.event.WXEventBean
import cn.com.privemex.ext.onClick
import cn.com.privemex.ext.passwordToStar
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import cn.com.privemex.widget.WordReplacement
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LoginAccountAty : BaseActivity() {
    private val mVM: LoginAccountVM by viewModels()
    private lateinit var binding: ActivityLoginAccountBinding
    /**
     * Starts false, so both login buttons refuse until the agreement icon is tapped once; each tap
     * flips it.
     */
    private var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.vm = mVM

        initObserver()
        initView()
        initClick()
    }

    private fun initObserver() {
        mVM.phoneNumber.observe(this, {
            mVM.checkEnable()
        })
        mVM.password.observe(this, {
            mVM.checkEnable()
        })
        // True sends the user to create a family first, and false sends them straight to the main
        // screen.
        mVM.navigateToMain.observe(this, {
            if (it) {
                startActivity(Intent(this, FamilyCreateAty::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        })
        mVM.needBindPhone.observe(this, {
            val intent = Intent(this, BindPhoneAty::class.java)
            intent.putExtra("code", it.code)
            startActivity(intent)
        })
    }

    @Subscribe
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        finish()
    }

    /**
     * Priority 1 runs before default-priority subscribers, and cancelling delivery keeps them from
     * also handling the WeChat result, which this screen turns into a login.
     */
    @Subscribe(priority = 1)
    fun wxLoginSuccess(wxLogin: WXEventBean) {
        EventBus.getDefault().cancelEventDelivery(wxLogin)
        mVM.loginByWeiXin(wxLogin)
    }

    private fun initView() {
        binding.etPassword.passwordToStar()
        // Selected means the password is hidden, which matches the starred field set just above.
        binding.ivShowPassword.isSelected = true
        binding.tvAgreement.text = mVM.getSpannable(
            this,
            binding.tvAgreement,
            R.string.agreement_had_read
        )
    }

    private fun initClick() {
        binding.ivAgree.onClick {
            isAgree = !isAgree
            binding.ivAgree.setImageResource(
                if (isAgree) R.mipmap.icon_selected else R.mipmap.icon_selected_red
            )
        }
        binding.ivShowPassword.onClick {
            // Example: the first tap sees selected=true, shows plain text, clears the selection
            // and shows the eye-on icon; the next tap restores the starred replacement.
            if (it.isSelected) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod = WordReplacement()
            }
            it.isSelected = !it.isSelected
            // Swapping the transformation moves the cursor, so it is put back after the last
            // character.
            binding.etPassword.text?.let {
                binding.etPassword.setSelection(it.length)
            }
            binding.ivShowPassword.setImageResource(
                if (it.isSelected) R.mipmap.icon_eye_off else R.mipmap.icon_eye_on
            )
        }
        binding.tvForgotPassword.onClick {
            startActivity(Intent(this, ForgotPasswordAty::class.java))
        }
        binding.tvLoginSms.onClick {
            finish()
        }
        binding.tvLoginRegister.onClick {
            startActivity(Intent(this, RegisterAty::class.java))
        }
        // 登录
        binding.btnLogin.onClick {
            mVM.loginByAccount(isAgree)
        }
        // 微信登录
        binding.includeOther.ivLoginWechat.onClick {
            // Checked here because, unlike account login, this path does not pass isAgree to the
            // view model.
            if (!isAgree) {
                ToastPet.showShort(SysUtil.getString(R.string.agree_hint))
                return@onClick
            }
            mVM.wxUtil.wxLogin()
        }
    }
}
