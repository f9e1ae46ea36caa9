/*
 * Shows a list of function tabs where clicking a row makes it the selected one. Binding pushes the
 * bean into the data-binding layout, then applies the selected state and a medium or demilight
 * font. A click clears the selected flag on all items in the shared list, refreshes the last row
 * it cleared, marks the clicked bean, calls itemClick and refreshes the clicked row.
 */
package cn.com.elbelio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.MessageFuncBean
import cn.com.elbelio.databinding.ItemMessageFuncBinding
import cn.com.privemex.ext.onClick

class MessageFuncAdapter(
    private val data: List<MessageFuncBean>,
    private val itemClick: (MessageFuncBean) -> Unit
) :
    RecyclerView.Adapter<MessageFuncAdapter.MessageFuncVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageFuncVH {
        return MessageFuncVH(
            ItemMessageFuncBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MessageFuncVH, position: Int) {
        // The position is captured so the click handler can refresh this row later.
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    inner class MessageFuncVH(private val binding: ItemMessageFuncBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: MessageFuncBean, position: Int) {
            binding.bean = bean
            binding.executePendingBindings()

            binding.tvFunc.isSelected = bean.selected
            if (bean.selected) {
                // If getFont returns null, the typeface is not touched, so a recycled view keeps
                // whatever font it had before.
                ResourcesCompat.getFont(binding.root.context, R.font.notosanscjksc_medium)
                    ?.let { binding.tvFunc.typeface = it }
            } else {
                ResourcesCompat.getFont(binding.root.context, R.font.notosanscjksc_demilight)
                    ?.let { binding.tvFunc.typeface = it }
            }
            binding.root.onClick {
                // Clear the previous selection, then select the clicked item
                var lastSelectedIndex = -1
                // Called only for its side effects; the filtered list is discarded.
                // lastSelectedIndex ends at the highest index that was selected. For example, with
                // item 2 selected and item 4 clicked, item 2 is cleared and refreshed, then item 4
                // is selected and refreshed.
                data.filterIndexed { index: Int, messageFuncBean: MessageFuncBean ->
                    if (messageFuncBean.selected) {
                        messageFuncBean.selected = false
                        lastSelectedIndex = index
                    }
                    messageFuncBean.selected
                }
                if (lastSelectedIndex != -1) notifyItemChanged(lastSelectedIndex)
                bean.selected = true
                // This runs after the flag is set, so the listener already sees the clicked bean
                // as selected.
                itemClick(bean)
                notifyItemChanged(position)
            }
        }
    }

}
