/*
 * Shows each FeedbackBean of a shared list as a data-bound row and reports row taps through
 * itemClick with the bean and its position. The list is read directly on every bind and count, so
 * its owner must change it and then notify the adapter.
 */
package cn.com.elbelio.mine.feedback.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.FeedbackBean
import cn.com.elbelio.databinding.ItemFeedbackListBinding
import cn.com.privemex.ext.onClick

class FeedbackListAdapter(
    private val data: List<FeedbackBean>, val itemClick: (FeedbackBean, Int) -> Unit
) : RecyclerView.Adapter<FeedbackListAdapter.VH>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(ItemFeedbackListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }


    inner class VH(private val binding: ItemFeedbackListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: FeedbackBean) {
            binding.bean = bean
            binding.executePendingBindings()
            itemView.onClick {
                // The position is read when the row is tapped rather than stored at bind time, so
                // it follows any moves since the row was bound.
                itemClick(bean, adapterPosition)
            }
        }
    }
}
