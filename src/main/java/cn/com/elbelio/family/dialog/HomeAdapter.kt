/*
 * Binds a list of HomeBean into rows and forwards taps to two callbacks supplied by the caller.
 * Each row shows the bean through data binding. The current home is marked by highlighting its
 * icon and name. The invite text is marked as selected for homes the user owns.
 */
package cn.com.elbelio.family.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.databinding.ItemHomeBinding
import cn.com.privemex.ext.onClick

class HomeAdapter(
    private val data: List<HomeBean>,
    //邀请成员事件
    private val inviteFamilyMember: (HomeBean) -> Unit,
    //切换Home事件
    private val changedHome: (HomeBean) -> Unit,
) : RecyclerView.Adapter<HomeAdapter.HomeVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVH {
        val binding = ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeVH(binding)
    }

    override fun onBindViewHolder(holder: HomeVH, position: Int) {
        // Position is always below data.size because getItemCount returns that size.
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class HomeVH(private val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind resets all state and click listeners, so a recycled holder never keeps the
         * previous bean's look or callbacks.
         */
        fun bind(bean: HomeBean) {
            binding.bean = bean
            // The divider is hidden only on the last row. With three homes, rows 0 and 1 show it
            // and row 2 hides it.
            binding.vLine.isVisible = adapterPosition != data.size - 1
            binding.ivHome.isSelected = bean.isCurrentHomeImpl()
            binding.tvHomeName.isSelected = bean.isCurrentHomeImpl()
            binding.tvHomeInvite.isSelected = bean.isOwnerHome()

            if (bean.isCurrentHomeImpl()) {
                // The current home uses the medium font and the others use demilight. If getFont
                // returns null, the existing typeface is kept.
                ResourcesCompat.getFont(binding.root.context, R.font.notosanscjksc_medium)?.let {
                    binding.tvHomeName.typeface = it
                }
            } else {
                ResourcesCompat.getFont(binding.root.context, R.font.notosanscjksc_demilight)?.let {
                    binding.tvHomeName.typeface = it
                }
            }
            // Applies the pending binding of bean to the views immediately, during this bind.
            binding.executePendingBindings()

            //邀请成员事件
            binding.tvHomeInvite.onClick { inviteFamilyMember(bean) }
            //切换Home事件
            binding.root.onClick { changedHome(bean) }
        }
    }

}
