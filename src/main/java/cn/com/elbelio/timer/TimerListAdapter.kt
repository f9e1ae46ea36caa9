/*
 * Shows a mutable list of TimerAddReq items in a RecyclerView, binding each row through
 * ItemTimerBinding and sending taps to callbacks the caller supplies. A shared edit flag, changed
 * through setEdit, decides whether a row tap flips selection and reports the selected count or
 * opens the item, and whether the timer icon acts as a switch. Delete taps go through in either
 * mode.
 */
package cn.com.elbelio.timer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.req.TimerAddReq
import cn.com.elbelio.databinding.ItemTimerBinding
import cn.com.privemex.ext.onClick

class TimerListAdapter(
    val data: MutableList<TimerAddReq>,
    val itemClick: (bean: TimerAddReq) -> Unit,
    val itemSelectedChanged: (selectCount: Int) -> Unit,
    val switchChange: (bean: TimerAddReq, position: Int) -> Unit,
    val deleteClick: (bean: TimerAddReq, position: Int) -> Unit,
) : RecyclerView.Adapter<TimerListAdapter.TimerListVH>() {

    /**
     * Read at bind time and inside click handlers, so change it through setEdit, which rebinds the
     * visible rows.
     */
    var mEdit = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerListVH {
        val binding =
            ItemTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimerListVH(binding)
    }

    override fun onBindViewHolder(holder: TimerListVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
    inner class TimerListVH(private val binding: ItemTimerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: TimerAddReq) {
            binding.run {
                this.bean = bean
                isEdit = mEdit
                // Applies bean and isEdit right away rather than on the next frame, before the
                // selection states below are set.
                executePendingBindings()
                ivSelect.isSelected = bean.selected
                ivTimer.isSelected = bean.statusImpl()
                // In edit mode a tap toggles selection and reports the selected count
                root.onClick {
                    if (mEdit) {
                        bean.selected = !bean.selected
                        notifyItemChanged(adapterPosition)
                        // Filters the whole list, so the count includes selected rows that are
                        // scrolled off screen.
                        itemSelectedChanged.invoke(data.filter { it.selected }.size)
                    } else {
                        itemClick.invoke(bean)
                    }
                }
                ivTimer.onClick {
                    if (!mEdit) {
                        switchChange.invoke(bean, adapterPosition)
                    }
                }
                flDel.onClick {
                    deleteClick.invoke(bean, adapterPosition)
                }

            }
        }

    }

    fun setEdit(isEdit: Boolean) {
        mEdit = isEdit
        // Rebinds every row, since the mode changes how each row looks and reacts.
        notifyDataSetChanged()
    }
}
