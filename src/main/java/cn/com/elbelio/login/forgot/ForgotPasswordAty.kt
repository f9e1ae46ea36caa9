/*
 * Runs a three-step password flow of phone, SMS code and new password in one fragment container,
 * moved forward by ForgotPasswordVM events. The "title" extra picks the mode. If it is absent or
 * empty, the activity runs as forgot-password with a blank phone field. Otherwise it runs as a
 * password change with the phone prefilled from ServiceConfig.account. On resetSuccess the cached
 * config is cleared. Forgot mode then just finishes, while change mode calls
 * ActivityManager.removeAll and opens LoginAty. A back-stack listener maps fragment tags back to
 * titles.
 */
package cn.com.elbelio.login.forgot

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.LoginSuccessEvent
import cn.com.elbelio.databinding.ActivityForgotPasswordBinding
import cn.com.elbelio.login.forgot.fragment.InputPhoneFragment
import cn.com.elbelio.login.forgot.fragment.InputSmsFragment
import cn.com.elbelio.login.forgot.fragment.ModifyPasswordFragment
import cn.com.elbelio.login.sms.LoginAty
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.ActivityManager
import org.greenrobot.eventbus.Subscribe

class ForgotPasswordAty : BaseToolbarActivity() {
    private var binding: ActivityForgotPasswordBinding? = null
    private val mVM: ForgotPasswordVM by viewModels()
    /**
     * Holds the "title" extra. When it is null or empty the activity is in forgot-password mode,
     * and the back-stack listener also uses it to restore the first step's title.
     */
    var mTitle: String? = null
    /**
     * Set once in onCreate from mTitle, and read only when resetSuccess fires to pick between
     * finishing and going to login.
     */
    var isForgetPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.lifecycleOwner = this
        binding = inflate
        titleBinding.root.setBackgroundColor(getColor(R.color.bg_gray_F7F7F7))
        mTitle = intent.getStringExtra("title")
        if (mTitle.isNullOrEmpty()) {
            setCusTitle(getString(R.string.forgot_password_title))
            if (savedInstanceState == null) addFragment(InputPhoneFragment(), TAG_INPUT_PHONE)
            isForgetPassword = true
        } else {
            // A null account is passed on as an empty string, so the fragment still gets a
            // non-null value.
            if (savedInstanceState == null) addFragment(InputPhoneFragment.init(ServiceConfig.account ?: ""), TAG_INPUT_PHONE)
            setCusTitle(mTitle)
            isForgetPassword = false
        }
        initObserver()
    }

    private fun initObserver() {
        mVM.navigateToSms.observe(this) {
            setCusTitle(getString(R.string.input_sms_code))
            // The tag check stops a second SMS fragment from being stacked if the event fires
            // again.
            if (supportFragmentManager.findFragmentByTag(TAG_SMS) == null) addFragment(InputSmsFragment(), TAG_SMS)
        }

        mVM.navigateToInputPassword.observe(this) {
            setCusTitle(R.string.modify_password)
            if (supportFragmentManager.findFragmentByTag(TAG_PASSWORD) == null) addFragment(ModifyPasswordFragment(), TAG_PASSWORD)
        }

        mVM.resetSuccess.observe(this) {
            // The cache is cleared in both modes before the activity leaves.
            ServiceConfig.clearCache()
            if (isForgetPassword) {
                finish()
            } else {
                ActivityManager.removeAll()
                startActivity(Intent(this, LoginAty::class.java))
            }
        }

        supportFragmentManager.addOnBackStackChangedListener {
            val fragments = supportFragmentManager.fragments
            if (fragments.size > 0) {
                val fragment = fragments[fragments.size - 1]
                when (fragment.tag) {
                    TAG_SMS -> setCusTitle(getString(R.string.input_sms_code))
                    // The input step's title follows the same rule as onCreate, using the default
                    // forgot-password title when no title extra was given.
                    TAG_INPUT_PHONE -> setCusTitle(mTitle ?: getString(R.string.forgot_password_title))
                    TAG_PASSWORD -> setCusTitle(R.string.modify_password)
                }
            }
        }
    }

    @Subscribe
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        finish()
    }

    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Back pops one step at a time. With one entry left it finishes the activity instead of
     * leaving the container empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
            return
        }
        supportFragmentManager.popBackStack()
    }

    /**
     * These tags are both fragment tags and back-stack names, and the back-stack listener matches
     * on them to pick the title.
     */
    companion object {
        const val TAG_INPUT_PHONE = "input"
        const val TAG_SMS = "sms"
        const val TAG_PASSWORD = "password"
    }
}
