/*
 * Shows a list of ElectricBean rows in a RecyclerView. Each bean is bound to the item layout
 * through data binding, and a tapped row's bean goes to the caller's itemClick callback. The
 * adapter reads the caller's list directly, so the caller must notify it after changing that list.
 */
package cn.com.elbelio.main.electric

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.ElectricBean
import cn.com.elbelio.databinding.ItemElectricBinding
import cn.com.privemex.ext.onClick

class ElectricAdapter(
    private val data: MutableList<ElectricBean>,
    private val itemClick: (ElectricBean) -> Unit
) :
    RecyclerView.Adapter<ElectricAdapter.ElectricVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectricVH {
        val binding = ItemElectricBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ElectricVH(binding)
    }

    override fun onBindViewHolder(holder: ElectricVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ElectricVH(private val binding: ItemElectricBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: ElectricBean) {
            binding.bean = bean
            // Applies the binding at once so a recycled holder shows the new bean before it is
            // drawn.
            binding.executePendingBindings()
            // The listener is reset on every bind so a reused row reports its current bean, not an
            // earlier one.
            binding.root.onClick {
                itemClick(bean)
            }
        }
    }
}
