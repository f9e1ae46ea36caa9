/*
 * Final step of the flow, where the new password is entered. Each change to mVM.password triggers
 * checkPassword. The button chooses between modifyByForget and modifyAndLogin from a flag on the
 * host activity.
 */
package cn.com.elbelio.login.forgot.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.elbelio.databinding.FragmentModifyPasswordBinding
import cn.com.elbelio.login.forgot.ForgotPasswordAty
import cn.com.elbelio.login.forgot.ForgotPasswordVM
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment

class ModifyPasswordFragment : BaseFragment() {

    private val mVM: ForgotPasswordVM by activityViewModels()

    private lateinit var binding: FragmentModifyPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentModifyPasswordBinding
            .inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                vm = mVM
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the observer is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view does not stack duplicate checks.
        mVM.password.observe(viewLifecycleOwner) {
            mVM.checkPassword()
        }
        binding.btnLogin.onClick {
            // Forgot-password flow resets only; otherwise modify and log in
            if ((requireActivity() as ForgotPasswordAty).isForgetPassword) {
                mVM.modifyByForget()
            } else {
                mVM.modifyAndLogin()
            }
        }
    }
}
