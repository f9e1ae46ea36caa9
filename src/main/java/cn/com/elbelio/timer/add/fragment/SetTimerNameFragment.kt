/*
 * Collects the timer's name as one step of the add-timer flow. It shares the activity-scoped
 * TimerAddVM with the other step fragments, and the layout is bound to that view model. The Next
 * button is enabled while timerName is non-empty. Clicking it rejects whitespace-only input with a
 * toast, stores the text in the view model, and asks the hosting TimerAddAty to move on to time
 * selection.
 */
package cn.com.elbelio.timer.add.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.FragmentTimerAdd2Binding
import cn.com.elbelio.timer.add.TimerAddAty
import cn.com.elbelio.timer.add.TimerAddVM
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment
import com.blankj.utilcode.util.ToastUtils

class SetTimerNameFragment : BaseFragment() {

    private lateinit var binding: FragmentTimerAdd2Binding

    /**
     * Scoped to the activity, so the name entered here is still there when the user returns from
     * later steps.
     */
    private val mVM: TimerAddVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimerAdd2Binding.inflate(inflater, container, false).apply {
            vm = mVM
            // Using the view's lifecycle lets the data binding push LiveData updates only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVM.timerName.observe(viewLifecycleOwner) {
            // The enabled state uses the untrimmed value, so "  " still enables the button; the
            // click handler below catches that case.
            binding.btnNext.isEnabled = !it.isNullOrEmpty()
        }

        binding.btnNext.onClick {
            if (binding.etTimerName.text.toString().trim().isEmpty()){
                ToastUtils.showShort(R.string.empty_name_hint)
                return@onClick
            }

           // The untrimmed text is what gets stored. The host activity must be TimerAddAty, or the
           // cast on the next line throws ClassCastException.
           mVM.setTimerName(binding.etTimerName.text.toString())

            (context as TimerAddAty).selectTime()

        }
    }
}
