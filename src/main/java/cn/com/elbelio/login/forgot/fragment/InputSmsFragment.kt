/*
 * Handles entry of the six-digit SMS code in the shared ForgotPasswordVM flow. Each edit of the
 * code view reports its content and whether it is complete, Next calls checkSms, and the resend
 * link calls sendSmsRepeat only while canSendSmsAgain is true. The countdown starts every time
 * this view is created.
 */
package cn.com.elbelio.login.forgot.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.FragmentLoginSmsBinding
import cn.com.elbelio.login.forgot.ForgotPasswordVM
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment
import cn.com.privemex.util.SysUtil

class InputSmsFragment : BaseFragment() {

    private val mVM: ForgotPasswordVM by activityViewModels()

    private lateinit var binding: FragmentLoginSmsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginSmsBinding
            .inflate(inflater, container, false).apply {
                vm = mVM
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true changes the label; a missing key or missing arguments keep the
        // layout's default text.
        if (arguments?.getBoolean("isBindPhone", false) == true) {
            binding.btnNext.text = SysUtil.getString(R.string.complete)
        }
        initClick()
        binding.vSmsCode.setOnCompleteListener { content ->
            val complete = content.length == 6
            mVM.smsInputListener(content, complete)
        }
        // This runs on every view creation, so a recreated view starts the countdown again.
        mVM.startCountDown()
        binding.tvSendVer.paint.isUnderlineText = true
        binding.tvSendVerDes.paint.isUnderlineText = true
    }

    private fun initClick() {
        binding.btnNext.onClick {
            mVM.checkSms()
        }
        binding.tvSendVer.onClick {
            // A null value, meaning the flag was never set, is treated like false, and nothing is
            // sent.
            mVM.canSendSmsAgain.value?.let {
                if(it) {
                    mVM.sendSmsRepeat()
                }
            }
        }
    }
}
