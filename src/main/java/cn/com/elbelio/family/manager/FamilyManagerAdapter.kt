/*
 * Shows the homes in a RecyclerView, reading directly from the list it is given. Because the
 * adapter holds that list itself, changes the caller makes to it appear after a notify call. Each
 * row hides its bottom divider when it is the last one, and tapping a row opens the detail screen
 * with that home.
 */
package cn.com.elbelio.family.manager

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.databinding.ItemHomeManagerBinding
import cn.com.elbelio.family.detail.FamilyDetailAty
import cn.com.privemex.ext.onClick

class FamilyManagerAdapter(private val data: MutableList<HomeBean>) :
    RecyclerView.Adapter<FamilyManagerAdapter.FamilyManagerVH>() {

    inner class FamilyManagerVH(private val binding: ItemHomeManagerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: HomeBean) {
            binding.bean = bean
            // With three items, only position 2 hides the line. The position is read when the row
            // is bound.
            binding.vLineBottom.visibility = if (adapterPosition == data.size - 1) View.GONE else View.VISIBLE
            // Applies the new bean at once, so a recycled row never shows the previous home's
            // values.
            binding.executePendingBindings()
            binding.root.onClick {
                // The bean travels under the "bean" key, so HomeBean must fit one of putExtra's
                // Serializable or Parcelable overloads.
                it.context.startActivity(Intent(it.context, FamilyDetailAty::class.java).apply { putExtra("bean", bean) })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyManagerVH {
        val binding = ItemHomeManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyManagerVH(binding)
    }

    override fun onBindViewHolder(holder: FamilyManagerVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}
