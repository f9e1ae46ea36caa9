/*
 * Runs the registration screen: it binds the layout to RegisterVM and sends each phone, code and
 * password change to the view model's checks. It keeps the agreement checkbox state itself and
 * passes it to register. navigateToMain picks the next screen. onCreate wires views, observers,
 * data and clicks in that order. The activity finishes when a LoginSuccessEvent is delivered.
 */
package cn.com.elbelio.login.register

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.LoginSuccessEvent
import cn.com.elbelio.databinding.ActivityLoginRegisterBinding
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.ext.onClick
import cn.com.privemex.ext.passwordToStar
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.widget.WordReplacement
import org.greenrobot.eventbus.Subscribe

/**
 * desc: 注册
 */
class RegisterAty : BaseToolbarActivity() {
    private lateinit var binding: ActivityLoginRegisterBinding
    private val mVM: RegisterVM by viewModels()
    private var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginRegisterBinding.inflate(layoutInflater)

        binding.vm = mVM
        binding.lifecycleOwner = this
        setContentView(binding.root)

        setCusTitle(R.string.register)
        initView()
        initObserver()
        mVM.initData()
        initClick()
        titleBinding.root.setBackgroundColor(getColor(R.color.bg_gray_F7F7F7))
    }

    private fun initObserver() {
        mVM.phoneNumber.observe(this) { mVM.checkEnable() }
        mVM.verCode.observe(this) { mVM.checkEnable() }
        // A password change also refreshes passwordIsError, so the error state follows every edit.
        mVM.password.observe(this) {
            mVM.checkEnable()
            mVM.checkPassword()
        }
        mVM.navigateToMain.observe(this) {
            // true carries the register response's needCreateHome, so a new account with no home
            // goes to family creation first.
            if (it){
                startActivity(Intent(this,FamilyCreateAty::class.java))
            }else{
                startActivity(Intent(this,MainActivity::class.java))
            }
        }
    }

    @Subscribe
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) = finish()

    private fun initView() {
        binding.etPassword.passwordToStar()
        // Selected means the password is masked; the eye click reads this flag to decide which way
        // to switch.
        binding.ivShowPassword.isSelected = true
        binding.tvAgreement.text = mVM.getSpannable(
            this,
            binding.tvAgreement,
            R.string.agreement_had_read
        )
    }

    private fun initClick() {
        binding.ivAgree.onClick {
            // The icon stays red while the terms are not accepted.
            isAgree = !isAgree
            binding.ivAgree.setImageResource(if (isAgree) R.mipmap.icon_selected else R.mipmap.icon_selected_red)
        }

        binding.ivShowPassword.onClick {
            // Masked (selected) switches to plain text, otherwise WordReplacement masks again; the
            // flag flips afterwards.
            if (it.isSelected)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            else
                binding.etPassword.transformationMethod = WordReplacement()
            it.isSelected = !it.isSelected
            // Puts the cursor back at the end of the text after the transformation changes.
            binding.etPassword.text?.let { e -> binding.etPassword.setSelection(e.length) }
            binding.ivShowPassword.setImageResource(if (it.isSelected) R.mipmap.icon_eye_off else R.mipmap.icon_eye_on)
        }

        binding.tvSendVer.onClick { mVM.sendSms() }
        // The agreement flag goes to register, which checks it before anything else.
        binding.btnRegister.onClick { mVM.register(isAgree) }
    }
}
