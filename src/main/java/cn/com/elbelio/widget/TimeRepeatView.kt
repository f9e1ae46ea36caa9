/*
 * A repeat-day picker made of a list of SetTimeBean items and a repeat-every button. The list is
 * built from the time string array and shared with SetTimeAdapter. Row or button taps change the
 * beans' selected flags, keep the button selected only when exactly 7 items are selected, and pass
 * the whole list to the listener.
 */
package cn.com.elbelio.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.SetTimeBean
import cn.com.privemex.util.SysUtil

/**
 * 用于选择时间的重复设置
 */
public class TimeRepeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var ivRepeatEveryDay: ImageView
    private var rv: RecyclerView
    private var timeData = mutableListOf<SetTimeBean>()

    private var listener: WeekChangedListener? = null

    init {
        val inflate = inflate(context, R.layout.view_time_repeat, this)
        ivRepeatEveryDay = inflate.findViewById(R.id.iv_repeat_every)
        rv = inflate.findViewById(R.id.rv_time)

        timeData.clear()
        // Each string gets an id from its index: index 0 gives "1", index 5 gives "6", and index 6
        // gives "0".
        timeData.addAll(SysUtil.getStringArray(R.array.time).mapIndexed { index, text ->
            SetTimeBean(text, "${if (index == 6) 0 else index + 1}")
        })

        initRv()

        ivRepeatEveryDay.setOnClickListener {
            ivRepeatEveryDay.isSelected = !ivRepeatEveryDay.isSelected
            // If all 7 are selected, the button clears every item; otherwise it selects every
            // item.
            if (getSelectTime().filter { it.selected }.size == 7) timeData.forEach { it.selected = false }
            else timeData.forEach { it.selected = true }
            rv.adapter?.notifyDataSetChanged()
            listener?.callback(getSelectTime())
        }
    }

    private fun initRv() {
        rv.adapter = SetTimeAdapter(timeData) {
            ivRepeatEveryDay.isSelected = getSelectTime().filter { it.selected }.size == 7
            listener?.callback(getSelectTime())
        }
    }

    /**
     * Copies the given items into the list the adapter already holds, so the adapter keeps working
     * without being replaced.
     */
    public fun setSelectTime(mTime: MutableList<SetTimeBean>) {
        timeData.clear()
        timeData.addAll(mTime)
        ivRepeatEveryDay.isSelected = mTime.filter { it.selected }.size == 7
        rv.adapter?.notifyDataSetChanged()
    }

    /***
     * 根据传入数据刷新"每天重复"的选中状态
     */
    public fun setSelectTimeInit(mTime: MutableList<SetTimeBean>) {
        // Only recomputes the button from mTime and redraws; timeData itself is left unchanged.
        ivRepeatEveryDay.isSelected = mTime.filter { it.selected }.size == 7
        rv.adapter?.notifyDataSetChanged()
    }

    public fun getSelectTime(): MutableList<SetTimeBean> {
        // Returns the live list, not a copy, so changes made by the caller show up in the view on
        // the next redraw.
        return timeData
    }

    public fun selectedChanged(listener: WeekChangedListener) {
        this.listener = listener
    }
}
