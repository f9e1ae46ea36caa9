/*
 * Shows a list of strings as tappable rows in a RecyclerView. onCreateViewHolder inflates
 * item_dialog_func for each row, and onBindViewHolder passes the string and its index to
 * FuncVH.bind, which sets the text, color, divider and click handling. A tap hands both the index
 * and the string to the caller's itemClickListener.
 */
package cn.com.privemex.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.privemex.R
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.SysUtil

class FuncAdapter(
    private val data: List<String>,
    private val dataColor: Int? = null,
    private val itemClickListener: (Int, String) -> Unit
) : RecyclerView.Adapter<FuncAdapter.FuncVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncAdapter.FuncVH =
        FuncVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_dialog_func,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: FuncVH, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size
    inner class FuncVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tv: TextView = itemView.findViewById(R.id.tv_item_func)
        private val line: View = itemView.findViewById(R.id.v_line)
        fun bind(s: String, position: Int) {
            // 如果不是第一个，就会展示 分割线
            line.visibility = if (position == 0) View.GONE else View.VISIBLE
            // When dataColor is null, the text keeps the color it already has.
            dataColor?.let { tv.setTextColor(dataColor) }
            tv.text = s
            // The position captured here at bind time is the index the listener receives.
            tv.onClick { itemClickListener(position, s) }
            // 设置取消颜色
            if (s == SysUtil.getString(R.string.cancel)) {
                tv.setTextColor(SysUtil.getColor(R.color.black_999))
            }
        }
    }
}
