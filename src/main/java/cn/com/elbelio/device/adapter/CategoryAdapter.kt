/*
 * Shows a fixed list of CategoryBean items in a RecyclerView, with one data-bound row per holder,
 * and forwards row taps to the caller's itemClick callback.
 */
package cn.com.elbelio.device.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.elbelio.bean.res.CategoryBean
import cn.com.elbelio.databinding.ItemDeviceCategoryBinding
import cn.com.privemex.ext.onClick

class CategoryAdapter(
    private val data: List<CategoryBean>,
    private val itemClick: (CategoryBean) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryVH>() {

    inner class CategoryVH(private val binding: ItemDeviceCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: CategoryBean) {
            binding.bean = bean
            binding.executePendingBindings()
            // The listener is set on every bind, so a recycled holder reports the bean it now
            // shows, not the one it first held.
            binding.root.onClick {
                itemClick(bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        return CategoryVH(
            ItemDeviceCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        // position stays below data.size because getItemCount reports that size.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
