/*
 * Binds one notice row and reports a tap on its acknowledge button to readListener, together with
 * the row's position.
 */
package cn.com.elbelio.message.adapter.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.MessageNoticeBean
import cn.com.elbelio.databinding.ItemMessageNoticeBinding
import cn.com.privemex.ext.onClick

/**
 * 通知消息：未读时显示"知道了"，点击标记已读
 */
class MessageNoticeVH(
    private val binding: ItemMessageNoticeBinding,
    private val readListener: (MessageNoticeBean, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: MessageNoticeBean, size: Int) {
        binding.bean = bean
        // Bindings are applied at once, so the row shows its bean before RecyclerView measures it.
        binding.executePendingBindings()
        // 最后一条不显示分割线
        binding.vLine.visibility = if (adapterPosition == size - 1) View.GONE else View.VISIBLE
        // adapterPosition is read at click time, not bind time. It is -1 if the row is being
        // removed.
        binding.tvKnow.onClick { readListener(bean, adapterPosition) }
    }
}
