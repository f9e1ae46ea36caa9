/*
 * Lists devices for selection and flips a bean's selected flag when its row is tapped. The adapter
 * keeps the caller's mutable list by reference, so flag changes made here are seen by the caller.
 * itemClick then lets the caller react.
 */
package cn.com.elbelio.fence.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.ItemDeviceSelectBinding
import cn.com.privemex.ext.onClick

class DeviceSelectAdapter(private val data: MutableList<HomeDeviceBean>, val itemClick: () -> Unit) :
    RecyclerView.Adapter<DeviceSelectAdapter.DeviceSelectVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceSelectVH {
        return DeviceSelectVH(
            ItemDeviceSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DeviceSelectVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class DeviceSelectVH(private val binding: ItemDeviceSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: HomeDeviceBean) {
            binding.bean = bean
            binding.executePendingBindings()
            // Set directly on the view after the pending bindings run, so the icon shows the
            // bean's current flag.
            binding.ivSelect.isSelected = bean.selected
            // The divider is hidden on the last row: with 3 devices, only position 2 has no line.
            binding.vLine.visibility =
                if (adapterPosition == data.size - 1) View.GONE
                else View.VISIBLE
            binding.root.onClick {
                bean.selected = !bean.selected
                // adapterPosition is read at click time, not captured at bind time, and only this
                // row is redrawn.
                notifyItemChanged(adapterPosition)
                itemClick.invoke()
            }
        }
    }
}
