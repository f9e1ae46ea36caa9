/*
 * Binds one fence message row and maps its four buttons to operation names passed to a single
 * listener with the bean.
 */
package cn.com.elbelio.message.adapter.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.enum_.OperateType
import cn.com.elbelio.bean.local.WSFenceBean
import cn.com.elbelio.databinding.ItemMessageFenceBinding
import cn.com.privemex.ext.onClick

/**
 * 智能围栏消息：同意 / 拒绝 / 查看 / 知道了，回调 OperateType 的名称
 */
class MessageFenceVH(
    private val binding: ItemMessageFenceBinding,
    private val operationListener: (String, WSFenceBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: WSFenceBean, size: Int) {
        binding.bean = bean
        binding.executePendingBindings()
        // 最后一条不显示分割线
        binding.vLine.visibility = if (adapterPosition == size - 1) View.GONE else View.VISIBLE
        // The listener gets the enum name string, such as "AGREE", not the enum, so callers
        // compare names. No position is passed, so the bean identifies the row.
        binding.tvAgree.onClick { operationListener(OperateType.AGREE.name, bean) }
        binding.tvRefuse.onClick { operationListener(OperateType.REFUSE.name, bean) }
        // Tapping the state text maps to DETAIL.
        binding.tvState.onClick { operationListener(OperateType.DETAIL.name, bean) }
        binding.tvKnow.onClick { operationListener(OperateType.KNOW.name, bean) }
    }
}
