/*
 * Shows a mixed list of device rows and "add" rows in a RecyclerView, choosing each row's layout
 * from the runtime class of its item. A HomeDeviceBean gets a data-bound device row, and any other
 * item gets the add layout. getItemViewType, onCreateViewHolder and onBindViewHolder all depend on
 * that same split. Clicks on a device row go to deviceClickListener, and clicks on an add row go
 * to addDeviceListener.
 */
package cn.com.elbelio.fence.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.ItemFenceDeviceBinding
import cn.com.privemex.ext.onClick

/**
 * data is read by position in getItemCount, getItemViewType and onBindViewHolder, so changes to it
 * must be followed by adapter notifications.
 */
class FenceDeviceAdapter(
    private val data: List<Any>,
    private val addDeviceListener: () -> Unit,
    private val deviceClickListener: (bean: HomeDeviceBean, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ADD = 1
        const val TYPE_DEVICE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DEVICE -> {
                val binding = ItemFenceDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FenceDeviceVH(binding)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_fence_device_add,
                        parent,
                        false
                )
                return FenceDeviceAddVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add items are cast to String, so a non-device item of another type throws
        // ClassCastException.
        when (holder) {
            is FenceDeviceVH -> holder.bind(data[position] as HomeDeviceBean)
            is FenceDeviceAddVH -> holder.bind(data[position] as String)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [deviceBean, "add"] gives types 2 and then 1.
        return when (data[position]) {
            is HomeDeviceBean -> TYPE_DEVICE
            else -> TYPE_ADD
        }
    }

    inner class FenceDeviceVH(private val binding: ItemFenceDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: HomeDeviceBean) {
            binding.bean = bean
            // Applies the binding right away, so a recycled row does not briefly show the previous
            // bean.
            binding.executePendingBindings()
            binding.root.onClick {
                // adapterPosition is read when the click happens and is -1 (NO_POSITION) if the
                // item was removed before the click.
                deviceClickListener(bean, adapterPosition)
            }
        }
    }

    inner class FenceDeviceAddVH(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(value: String) {
            view.onClick {
                addDeviceListener()
            }
        }
    }
}
