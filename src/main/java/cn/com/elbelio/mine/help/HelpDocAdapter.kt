/*
 * Adapts a fixed list of AgreementRes items to RecyclerView rows. Each row is filled through data
 * binding, and a tapped row's item goes to the caller's itemClick callback.
 */
package cn.com.elbelio.mine.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.res.AgreementRes
import cn.com.elbelio.databinding.ItemHelpDocBinding
import cn.com.privemex.ext.onClick

class HelpDocAdapter(
        private val data: List<AgreementRes>,
        val itemClick: (AgreementRes) -> Unit
) : RecyclerView.Adapter<HelpDocAdapter.HelpDocVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpDocVH {
        val binding = ItemHelpDocBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpDocVH(binding)
    }

    override fun onBindViewHolder(holder: HelpDocVH, position: Int) {
        // The adapter keeps the caller's list reference, so the owner changes that list and then
        // notifies the adapter.
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class HelpDocVH(private val binding: ItemHelpDocBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: AgreementRes) {
            binding.bean = bean
            // Applies the binding at once, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()

            // The listener is reset on every bind, so a recycled row reports the item it shows
            // now.
            binding.root.onClick {
                itemClick(bean)
            }
        }
    }

}
