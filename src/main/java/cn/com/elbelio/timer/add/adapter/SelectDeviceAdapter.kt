/*
 * Shows a list of devices as selectable rows. Each row's selection is kept in the bean's
 * `selected` flag. The adapter holds the caller's list by reference, so flags set here can be read
 * by the owner. A tap flips the flag, redraws that row and then calls `itemClick` so the owner can
 * react to the new selection.
 */
package cn.com.elbelio.timer.add.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.ItemTimerDeviceBinding
import cn.com.privemex.ext.onClick

class SelectDeviceAdapter(private val data: List<HomeDeviceBean>, private val itemClick: () -> Unit) :
    RecyclerView.Adapter<SelectDeviceAdapter.SelectDeviceVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDeviceVH =
        SelectDeviceVH(
            ItemTimerDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SelectDeviceVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class SelectDeviceVH(private val binding: ItemTimerDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: HomeDeviceBean) {
            binding.run {
                this.bean = bean
                executePendingBindings()
                // The indicator reads the bean's flag on every bind, so redrawing the row after a
                // toggle shows the new state.
                ivSelect.isSelected = bean.selected
                // The flag is changed before `notifyItemChanged`, so the rebind picks it up.
                // `itemClick` runs last, when the flag already holds its new value.
                root.onClick {
                    bean.selected = !bean.selected
                    notifyItemChanged(adapterPosition)
                    itemClick()
                }
            }
        }
    }
}
