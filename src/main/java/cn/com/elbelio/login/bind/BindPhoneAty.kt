/*
 * Runs a phone-binding flow inside one fragment container. It starts with the phone-input
 * fragment, adds the SMS fragment when the activity-scoped ForgotPasswordVM emits navigateToSms,
 * and then calls bindAccount when it emits navigateToInputPassword. The bind result opens either
 * family creation or the main screen. Each fragment goes on the back stack under its tag, and a
 * back-stack listener uses those tags to restore the toolbar title.
 */
package cn.com.elbelio.login.bind

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.LoginSuccessEvent
import cn.com.elbelio.databinding.ActivityForgotPasswordBinding
import cn.com.elbelio.family.FamilyCreateAty
import cn.com.elbelio.login.forgot.ForgotPasswordVM
import cn.com.elbelio.login.forgot.fragment.InputPhoneFragment
import cn.com.elbelio.login.forgot.fragment.InputSmsFragment
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.ToastPet
import org.greenrobot.eventbus.Subscribe

class BindPhoneAty : BaseToolbarActivity() {
    private var binding: ActivityForgotPasswordBinding? = null
    private val mVM: ForgotPasswordVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.lifecycleOwner = this
        binding = inflate

        setCusTitle(R.string.bind_phone)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the fragments itself and adding it again would create a duplicate.
        if (savedInstanceState == null) addFragment(InputPhoneFragment.init(false), TAG_BIND_PHONE)
        initObserver()
    }

    private fun initObserver() {
        mVM.navigateToSms.observe(this) {
            setCusTitle(getString(R.string.input_sms_code))
            val inputSmsFragment = InputSmsFragment()
            val bundle = Bundle()
            // The flag tells the SMS fragment that it is in the binding flow and not the password
            // reset flow.
            bundle.putBoolean("isBindPhone", true)
            inputSmsFragment.arguments = bundle
            // The tag lookup stops a repeated navigateToSms emission from stacking a second SMS
            // fragment.
            if (supportFragmentManager.findFragmentByTag(TAG_SMS) == null) addFragment(inputSmsFragment, TAG_SMS)
        }

        mVM.navigateToInputPassword.observe(this) {
            // Binding has no password step, so this event triggers the bind itself, using the
            // "code" extra from the launching intent. The extra is null if the caller did not
            // supply it.
            val stringExtra = intent.getStringExtra("code")
            mVM.bindAccount(stringExtra)
        }

        mVM.loginSuccess.observe(this) {
            ToastPet.showShort(R.string.bind_success)
            // The toast shows for both outcomes: true goes to FamilyCreateAty and false goes to
            // MainActivity.
            if (it) {
                startActivity(Intent(this, FamilyCreateAty::class.java))
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }

        }


        // The observers set titles only when moving forward, so popping back needs this listener.
        // The last entry in fragments is taken as the visible one.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragments = supportFragmentManager.fragments
            if (fragments.size > 0) {
                val fragment = fragments[fragments.size - 1]
                when (fragment.tag) {
                    TAG_SMS -> setCusTitle(getString(R.string.input_sms_code))
                    TAG_BIND_PHONE -> setCusTitle(R.string.bind_phone)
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

    companion object {
        const val TAG_BIND_PHONE = "bind"
        const val TAG_SMS = "sms"
        const val TAG_PASSWORD = "password"
    }

    /**
     * With one entry left, popping would empty the container, so the activity finishes instead.
     * With two entries, back returns to phone input; with one, the activity closes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
            return
        }
        supportFragmentManager.popBackStack()
    }
}
