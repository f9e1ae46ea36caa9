/*
 * Shows a bottom dialog where the user picks an hour and a minute on two wheels, backed by lists
 * held in DateHmVM. onViewCreated first has the view model fill its lists and starting indices,
 * then attaches adapters that read those lists and preselects the current time. On confirm, the
 * selected wheel positions are turned into seconds since midnight and an "HH:mm" label, both
 * passed to timeCallback before the dialog closes. initData must run before initWheelView, because
 * the adapters and starting positions read what it fills.
 */
package cn.com.elbelio.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.com.elbelio.bean.local.StringIntBean
import cn.com.elbelio.databinding.DialogDateHmBinding
import cn.com.privemex.dialog.BaseDialogBottom
import cn.com.privemex.ext.onClick
import com.contrarywind.adapter.WheelAdapter

/**
 * The callback receives the picked time in seconds and its zero-padded label; the default does
 * nothing.
 */
class DateHmDialog(private val timeCallback: (timeDuration: Long, timeStr: String) -> Unit = { _, _ -> }) :
    BaseDialogBottom() {

    private lateinit var binding: DialogDateHmBinding

    private val mVM: DateHmVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDateHmBinding.inflate(inflater, container, false)
        // Both wheels get identical styling with five visible rows.
        binding.wheelViewM.apply {
            textSize = 18f
            itemsVisibleCount = 5
            typeface = Typeface.DEFAULT_BOLD
            lineSpacingMultiplier = 20f
        }
        binding.wheelViewH.apply {
            textSize = 18f
            itemsVisibleCount = 5
            typeface = Typeface.DEFAULT_BOLD
            lineSpacingMultiplier = 20f
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVM.run {
            initData()
            initWheelView()
        }
        initClick()
    }

    private fun initClick() {
        with(binding) {
            tvCancel.onClick { dismiss() }
            tvEnsure.onClick {
                // Wheel positions are used directly as list indices, because each adapter serves
                // its list in order.
                val hCurIndex = wheelViewH.currentItem
                val mCurIndex = wheelViewM.currentItem

                val hStr = mVM.mDataH[hCurIndex].key
                val mStr = mVM.mDataM[mCurIndex].key
                // For 08:30 this yields 8 * 3600 + 30 * 60 = 30600 seconds.
                val timeDuration = mVM.getTime(hCurIndex, mCurIndex)
                timeCallback(timeDuration, "$hStr:$mStr")
                dismiss()
            }
        }
    }

    private fun initWheelView() {
        // Each adapter reads the view model's list on every call instead of copying it.
        binding.wheelViewH.adapter = object : WheelAdapter<StringIntBean> {
            override fun getItemsCount(): Int {
                return mVM.mDataH.size
            }

            override fun getItem(index: Int): StringIntBean {
                return mVM.mDataH[index]
            }

            override fun indexOf(o: StringIntBean): Int {
                return mVM.mDataH.indexOf(o)
            }
        }
        binding.wheelViewM.adapter = object : WheelAdapter<StringIntBean> {
            override fun getItemsCount(): Int {
                return mVM.mDataM.size
            }

            override fun getItem(index: Int): StringIntBean {
                return mVM.mDataM[index]
            }

            override fun indexOf(o: StringIntBean): Int {
                return mVM.mDataM.indexOf(o)
            }
        }
        // Position i holds value i, so the current hour and minute can be used as positions
        // directly.
        binding.wheelViewH.currentItem = mVM.hourIndex
        binding.wheelViewM.currentItem = mVM.minIndex
    }
}
