/*
 * Shows a mixed list of timer entries (Allsch) and add-timer rows, and passes taps back through
 * the three constructor callbacks. getItemViewType picks the row kind by whether an element is an
 * Allsch, and onCreateViewHolder inflates the matching layout. onBindViewHolder then binds each
 * holder. onItemDelete removes entries from the same data list and notifies the adapter.
 */
package cn.com.elbelio.timer.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.Allsch
import cn.com.elbelio.databinding.ItemDetailTimerBinding
import cn.com.elbelio.widget.rv.RecycleItemTouchHelper
import cn.com.privemex.ext.onClick

/**
 * data is the caller's list object itself, so removals in onItemDelete also change it for the
 * caller.
 */
class TimerDetailAdapter(
    private val data: MutableList<Any>,
    val addTimer: () -> Unit,
    val itemClick: (Allsch, Int) -> Unit,
    val itemDelClick: (Allsch, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecycleItemTouchHelper.ItemTouchHelperCallback {

    companion object {
        const val TYPE_ADD = 0
        const val TYPE_TIMER = 1
    }

    inner class TimerVH(private val binding: ItemDetailTimerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: Allsch) {
            binding.bean = bean
            binding.executePendingBindings()
            // The last timer row has no divider and rounded bottom corners
            if (adapterPosition == data.size - 1) {
                binding.vLine.visibility = View.GONE
                binding.llContent.setBackgroundResource(R.drawable.bg_bottom_corner10_white)
            } else {
                // This branch resets the divider and background because a recycled view may still
                // carry last-row styling.
                binding.vLine.visibility = View.VISIBLE
                binding.llContent.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
            }
            binding.root.onClick {
                // adapterPosition is read when the tap happens, so the callback gets the row's
                // current position even after earlier removals.
                itemClick(bean, adapterPosition)
            }

            binding.flDel.onClick {
                itemDelClick(bean, adapterPosition)
            }
        }
    }

    inner class TimerAddVH(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            view.onClick {
                addTimer()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is not an Allsch becomes an add row.
        return if (data[position] is Allsch) {
            TYPE_TIMER
        } else TYPE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType != TYPE_TIMER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detail_timer_add, parent, false)
                TimerAddVH(view)
            }
            else -> {
                val binding = ItemDetailTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TimerVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TimerVH) {
            // The cast holds because only Allsch elements get TYPE_TIMER.
            val bean = data[position] as Allsch
            holder.bind(bean)
        } else if (holder is TimerAddVH) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onItemDelete(positon: Int) {
        // The element is removed before notifyItemRemoved so that getItemCount already matches the
        // reported change.
        data.removeAt(positon)
        notifyItemRemoved(positon)
    }
}
