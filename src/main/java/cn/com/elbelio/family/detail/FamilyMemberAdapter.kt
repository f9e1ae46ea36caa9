/*
 * Shows family members in a RecyclerView, one data-bound row per HomeEnduser in the list passed
 * in. The adapter keeps a reference to that list instead of a copy, so later changes to it show
 * once the caller notifies the adapter. Each row loads an avatar with a default image and sets a
 * role label from its position. It hides the delete button for the home owner and the divider on
 * the last row. Delete taps go back to the caller with the member and its current position.
 */
package cn.com.elbelio.family.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.elbelio.R
import cn.com.elbelio.bean.res.HomeEnduser
import cn.com.elbelio.databinding.ItemHomeMemberBinding
import cn.com.privemex.ext.bindImageUrlWithRadius
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.SysUtil

/**
 * 成员列表adapter
 */
class FamilyMemberAdapter constructor(
    private val data: List<HomeEnduser>,
    val deleteItem: (HomeEnduser, Int) -> Unit
) : RecyclerView.Adapter<FamilyMemberAdapter.FamilyMemberVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyMemberVH {
        val binding = ItemHomeMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FamilyMemberVH(binding)
    }

    override fun onBindViewHolder(holder: FamilyMemberVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class FamilyMemberVH constructor(private val binding: ItemHomeMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: HomeEnduser) {
            binding.bean = bean
            // Applies the new bean at once, so a recycled row does not briefly show the previous
            // member's data.
            binding.executePendingBindings()
            bindImageUrlWithRadius(binding.ivHead, bean.profile_photo, SysUtil.getDrawable(R.mipmap.icon_head_def))
            binding.tvStatus.text = bean.roleImpl(adapterPosition)
            binding.flDel.onClick {
                // The position is read when the row is tapped, not when it is bound, so the
                // callback gets the row's current index.
                deleteItem.invoke(bean, adapterPosition)
            }
            binding.flDel.visibility = if (bean.isOwnerHome()) View.GONE else View.VISIBLE
            // Example: with three members, the row at position 2 hides its divider, and rows 0 and
            // 1 show theirs.
            binding.vLineBottom.visibility = if (adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }
}
