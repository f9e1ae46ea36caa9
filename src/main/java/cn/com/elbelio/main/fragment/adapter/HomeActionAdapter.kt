/*
 * Shows a list of HomePopBean entries as rows with a label and a rounded icon, and reports taps to
 * the caller by row position. The adapter keeps the caller's mutable list and reads it on every
 * bind, so edits to that list need a matching notify call.
 */
package cn.com.elbelio.main.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.local.HomePopBean
import cn.com.elbelio.databinding.ItemAddActionBinding
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick

class HomeActionAdapter(private val data: MutableList<HomePopBean>, val callback: (Int) -> Unit) :
    RecyclerView.Adapter<HomeActionAdapter.HomeActionVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeActionVH {
        return HomeActionVH(
            ItemAddActionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeActionVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class HomeActionVH(private val binding: ItemAddActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: HomePopBean) {
            binding.tvContent.text = bean.name
            binding.root.context.loadImageToCorner(binding.ivIcon, bean.imageId)
            // The divider is hidden only on the last row: with 3 items, the row at position 2 has
            // no line below it.
            binding.vLine.visibility =
                if (data.size - 1 == adapterPosition) View.GONE else View.VISIBLE
            binding.root.onClick {
                // The position is read when the tap happens, not at bind time, so it follows later
                // moves; it can be NO_POSITION (-1) if the holder was just removed.
                callback(adapterPosition)
            }
        }
    }
}
