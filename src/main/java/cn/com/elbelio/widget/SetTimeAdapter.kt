/*
 * Binds each SetTimeBean to an ItemTimeBinding row and lets the select icon flip that bean's
 * selected flag in place. After each flip the row is rebound and the owner's itemClick lambda
 * runs, so the owner reads the already updated list.
 */
package cn.com.elbelio.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.local.SetTimeBean
import cn.com.elbelio.databinding.ItemTimeBinding

/**
 * 用于设置时间的列表适配器
 */
public class SetTimeAdapter(
    private val timeData: List<SetTimeBean>,
    private val itemClick: () -> Unit
) : RecyclerView.Adapter<SetTimeAdapter.SetTimeVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetTimeVH {
        val binding = ItemTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SetTimeVH(binding)
    }

    override fun onBindViewHolder(holder: SetTimeVH, position: Int) {
        holder.bind(timeData[position])
    }

    override fun getItemCount() = timeData.size

    public inner class SetTimeVH(private val binding: ItemTimeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: SetTimeBean) {
            binding.bean = bean
            // Applies the bean to the layout now rather than on the next frame, before the icon's
            // selected state is set below.
            binding.executePendingBindings()
            binding.ivSelect.isSelected = bean.selected

            binding.ivSelect.setOnClickListener {
                bean.selected = !bean.selected
                // The bean belongs to the owner's list, so the new flag is already stored there
                // when the row is redrawn.
                notifyItemChanged(adapterPosition)
                itemClick()
            }
        }
    }
}
