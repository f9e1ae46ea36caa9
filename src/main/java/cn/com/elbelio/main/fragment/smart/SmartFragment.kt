/*
 * Runs the smart screen, whose fence entry, help icon and switch each forward taps to SmartVM. It
 * reacts to the view model's LiveData by setting the switch state, opening a web help page,
 * opening FenceAty, or asking for confirmation before the switch changes. Fence detail is loaded
 * when the view is created and again each time the fragment is shown after being hidden.
 */
package cn.com.elbelio.main.fragment.smart

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.FragmentSmartBinding
import cn.com.elbelio.fence.FenceAty
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment
import cn.com.privemex.ui.WebViewPreActivity
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

/**
 * 智能
 */
class SmartFragment : BaseFragment() {

    private lateinit var mBinding: FragmentSmartBinding

    val mVM: SmartVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentSmartBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.llSmartFence.onClick {
            // Passes true, unlike the loads in onViewCreated and onHiddenChanged, which use the
            // default argument.
            mVM.fenceDetail(true)
        }
        mBinding.ivHelp.onClick {
            mVM.fenceHelp()
        }
        mBinding.ivSwitch.onClick {
            mVM.fenceSwitch()
        }
        initObserver()
        mVM.fenceDetail()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // onHiddenChanged only fires on show or hide transactions, not on the first add, so
            // the first load happens in onViewCreated.
            mVM.fenceDetail()
        }
    }

    private fun initObserver() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // even if the fragment lives on.
        mVM.fenceSwitchIsOpen.observe(viewLifecycleOwner) {
            mBinding.ivSwitch.isSelected = it
        }
        // 帮助页
        mVM.textConfigRes.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), WebViewPreActivity::class.java)
            intent.putExtra("url", it.content)
            intent.putExtra("title", it.title)
            startActivity(intent)
        }
        mVM.seeDetail.observe(viewLifecycleOwner) {
            if (it) {
                startActivity(Intent(requireContext(), FenceAty::class.java))
            } else {
                ToastPet.showShort(R.string.no_permission)
            }
        }
        mVM.fenceDetailResSwitch.observe(viewLifecycleOwner) {
            if (!it.hasFencePermission()) {
                ToastPet.showShort(R.string.no_permission)
                return@observe
            }
            // An open fence switch changes straight away, while a closed one needs confirmation
            // first, because ensureCallback runs only when the dialog is confirmed.
            if (it.fenceSwitchOpen()) {
                mVM.changeFenceSwitch()
            } else {
                DialogCommon(
                    SysUtil.getString(R.string.location_visitor),
                    SysUtil.getString(R.string.location_visitor_hint),
                    SysUtil.getString(R.string.temporarily_open),
                    SysUtil.getString(R.string.open_now),
                    contentGravity = Gravity.START,
                    ensureCallback = { mVM.changeFenceSwitch() }
                ).show(parentFragmentManager, "fenceSwitch")
            }
        }
    }
}
