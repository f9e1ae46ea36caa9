/*
 * Lists users with a selection icon. Tapping an enabled row flips that bean's selected flag in
 * place, rebinds the row and then calls the callback. The callback gets no arguments, so the
 * caller reads the selection back from the shared list. Disabled rows show a gray icon and ignore
 * taps.
 */
package cn.com.elbelio.fence.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.HomeUserBean
import cn.com.elbelio.databinding.ItemUserSelectBinding
import cn.com.privemex.ext.onClick

class UserSelectAdapter(private val data:MutableList<HomeUserBean>,private val itemClick:()->Unit) :
    RecyclerView.Adapter<UserSelectAdapter.UserSelectVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSelectVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        return UserSelectVH(ItemUserSelectBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: UserSelectVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class UserSelectVH(private val binding: ItemUserSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: HomeUserBean) {
            binding.bean = bean
            // Applies the bean binding at once, so the generated bindings are done before the
            // manual icon changes below.
            binding.executePendingBindings()
            // The selected state picks which image the selector drawable shows for enabled rows.
            binding.ivSelect.isSelected = bean.selected
            if (bean.enable){
                binding.ivSelect.setImageResource(R.drawable.selector_select)
            }else{
                binding.ivSelect.setImageResource(R.mipmap.icon_selected_gray)
            }
            binding.vLine.isGone = adapterPosition == data.size - 1
            binding.root.onClick {
                if (bean.enable){
                    bean.selected = !bean.selected
                    // Rebinds only this row, so its icon shows the new state before the callback
                    // runs.
                    notifyItemChanged(adapterPosition)
                    itemClick()
                }
            }
        }
    }

}
