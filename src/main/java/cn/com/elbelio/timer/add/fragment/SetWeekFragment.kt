/*
 * Lets the user choose which days a timer repeats on, keeping the choice in the activity-scoped
 * TimerAddVM shared with the other steps. When the view is created, it restores an earlier
 * selection if the view model already holds a seven-entry list. In that case Next is enabled only
 * if some entry is selected. Each change reported by the repeat view updates the button, and a
 * full seven-entry list is also written back to the view model. Next then hands control to
 * TimerAddAty's setTimeProperty.
 */
package cn.com.elbelio.timer.add.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.elbelio.bean.local.SetTimeBean
import cn.com.elbelio.databinding.FragmentTimerAdd3Binding
import cn.com.elbelio.timer.add.TimerAddAty
import cn.com.elbelio.timer.add.TimerAddVM
import cn.com.elbelio.widget.WeekChangedListener
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet

class SetWeekFragment : BaseFragment() {

    private lateinit var binding: FragmentTimerAdd3Binding

    private val mVM: TimerAddVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimerAdd3Binding.inflate(inflater, container, false).apply {
            vm = mVM
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs, at error level, the identity hashes of the view model and binding along with the
        // stored repeat data as JSON.
        LogPet.e("${mVM.hashCode()},${binding.hashCode()},data:${JsonUtil.toJson(mVM.mWeekRepeatData)}")

        // Restores only when exactly seven entries are stored. An empty or partial list leaves the
        // repeat view and the button in their layout defaults.
        if (mVM.mWeekRepeatData.size == 7) {
            binding.timeRepeatView.setSelectTime(mVM.mWeekRepeatData)
            binding.btnNext.isEnabled = mVM.mWeekRepeatData.any { it.selected }
        }

        binding.timeRepeatView.selectedChanged(object : WeekChangedListener {
            override fun callback(data: List<SetTimeBean>) {
                // If all seven entries are unselected, the button is disabled; selecting any one
                // day enables it again.
                binding.btnNext.isEnabled = data.any { it.selected }
                // A list whose size is not seven still updates the button but is never saved, so
                // the view model keeps its previous value.
                if (data.size == 7) {
                    mVM.setTimeRepeat(data)
                }
            }
        })

        // No selection check is needed here, because the button is only enabled when at least one
        // day is selected. The host must be TimerAddAty for the cast to succeed.
        binding.btnNext.onClick {
            (context as TimerAddAty).setTimeProperty()
        }
    }
}
