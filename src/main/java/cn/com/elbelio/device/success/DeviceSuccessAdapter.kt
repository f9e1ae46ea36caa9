/*
 * Shows room names from a string-array resource and passes the tapped name to the constructor
 * callback. Each holder binds one name via data binding and wires its row click to report it.
 */
package cn.com.elbelio.device.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.databinding.ItemRoomBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.SysUtil

class DeviceSuccessAdapter(private val itemClick: (String) -> Unit) :
    RecyclerView.Adapter<DeviceSuccessAdapter.DeviceSuccessVH>() {

    /**
     * Read once at construction, so the list and count stay fixed.
     */
    private val data = SysUtil.getStringArray(R.array.home_name).toList()

    inner class DeviceSuccessVH(private val binding: ItemRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: String) {
            binding.bean = bean
            binding.executePendingBindings()
            // Re-set on every bind so a recycled row reports its current name.
            binding.root.onClick {
                itemClick(bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceSuccessVH {
        val binding = ItemRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceSuccessVH(binding)
    }

    override fun onBindViewHolder(holder: DeviceSuccessVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}
