/*
 * Binds one invite row and reports accept or refuse to the listener with the bean.
 */
package cn.com.elbelio.message.adapter.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.MessageInviteBean
import cn.com.elbelio.databinding.ItemMessageBinding
import cn.com.privemex.ext.onClick

/**
 * 邀请消息：同意 / 拒绝
 */
class MessageInviteVH(
    private val binding: ItemMessageBinding,
    private val operationListener: (Boolean, MessageInviteBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: MessageInviteBean, size: Int) {
        binding.bean = bean
        binding.executePendingBindings()
        // 最后一条不显示分割线
        binding.vLine.visibility = if (adapterPosition == size - 1) View.GONE else View.VISIBLE
        // true means accept and false means refuse. No position is passed, so the caller finds the
        // row from the bean.
        binding.tvAgree.onClick { operationListener(true, bean) }
        binding.tvRefuse.onClick { operationListener(false, bean) }
    }
}
