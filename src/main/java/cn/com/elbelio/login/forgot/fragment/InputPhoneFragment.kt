/*
 * Collects the phone number for the password-recovery flow and asks the shared ForgotPasswordVM to
 * send an SMS code. Data binding writes the edit field into mVM.phoneNumber, each change re-runs
 * checkEnable, and the button calls sendSms. The view model is scoped to the host activity, so the
 * number entered here stays available to the later steps. Arguments come from one of two
 * factories, and each factory sets only one key.
 */
package cn.com.elbelio.login.forgot.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.elbelio.databinding.FragmentLoginPhoneBinding
import cn.com.elbelio.login.forgot.ForgotPasswordVM
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment

class InputPhoneFragment : BaseFragment() {

    companion object {
        /**
         * A fragment built by this factory has no "phone" key, so the phone field stays editable.
         */
        fun init(needCheckPhone: Boolean): InputPhoneFragment {
            val fragment = InputPhoneFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("needCheckPhone", needCheckPhone)
            }
            return fragment
        }

        fun init(phone: String): InputPhoneFragment {
            val fragment = InputPhoneFragment()
            fragment.arguments = Bundle().apply {
                putString("phone", phone)
            }
            return fragment
        }
    }

    /**
     * activityViewModels returns the instance held by the host activity, shared with the SMS and
     * password fragments.
     */
    private val mVM: ForgotPasswordVM by activityViewModels()

    private lateinit var binding: FragmentLoginPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginPhoneBinding
            .inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                vm = mVM
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the preset number is written, so that write also runs
        // checkEnable.
        initObserver()
        // A preset phone number is shown read-only
        arguments?.getString("phone")?.let {
            // An empty string leaves the field editable and the value unchanged.
            if (!TextUtils.isEmpty(it)) {
                binding.etPhone.isEnabled = false
                mVM.phoneNumber.value = it
            }
        }
        binding.btnLogin.onClick {
            // Bundle.getBoolean returns false for a missing key, so a fragment made by init(phone)
            // passes false; true is used only when there is no arguments bundle at all.
            mVM.sendSms(arguments?.getBoolean("needCheckPhone") ?: true)
        }
    }

    private fun initObserver() {
        mVM.phoneNumber.observe(viewLifecycleOwner) {
            mVM.checkEnable()
        }
    }
}
