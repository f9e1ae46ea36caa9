/*
 * Collects the time and mode settings for a new timer, using view models shared with the host
 * activity. Stored values are put back on screen when the view is created. A time dialog writes
 * the chosen time to the view model, and the mode control opens a device panel. The panel's result
 * comes back as an EventBus PanelMessage, which updates the mode label and the view model. The
 * next button hands off to addTimer.
 */
package cn.com.elbelio.timer.add.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.elbelio.bean.enum_.PanelType
import cn.com.elbelio.bean.event.PanelMessage
import cn.com.elbelio.databinding.FragmentTimerAdd4Binding
import cn.com.elbelio.dialog.DateHmDialog
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.elbelio.timer.add.TimerAddVM
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SetTimePropertyFragment : BaseFragment() {
    internal val mVM: TimerAddVM by activityViewModels()
    private val mDeviceVM: HomeVMDevice by activityViewModels()
    internal lateinit var binding: FragmentTimerAdd4Binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimerAdd4Binding.inflate(inflater, container, false).apply {
            vm = mVM
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Restores values already held by the activity-scoped view model, so they reappear when
        // the view is recreated.
        mVM.timeValue?.let {
            binding.tvTime.text = it
        }
        mVM.panelProperties?.let {
            binding.tvMode.text = it.data.describe()
        }
        binding.tvTimerTime.onClick {
            DateHmDialog() { hour, time ->
                mVM.setTime(hour, time).also { binding.tvTime.text = time }
            }.show(parentFragmentManager, "tvTimerTime")
        }
        binding.tvModeTemp.onClick {
            // Resets the shared device bean to mode "0" with power on and no setpoint before the
            // panel opens; the !! throws if no bean is set.
            mVM.firstHomeDeviceBean?.apply {
                SetT = null
                Mode = "0"
                OnOf = 1
            }
            mDeviceVM.openPanel(requireContext(), parentFragmentManager, mVM.firstHomeDeviceBean!!, PanelType.TIMER.type)
        }
        binding.btnNext.onClick {
            mVM.addTimer()
        }
    }

    /**
     * Called for any PanelMessage posted on the default bus while this fragment is registered.
     */
    @Subscribe
    fun panelCallback(event: PanelMessage) {
        binding.tvMode.text = event.data.describe()
        mVM.setModeAndTemp(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the registration made in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
