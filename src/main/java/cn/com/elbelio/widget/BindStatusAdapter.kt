/*
 * Shows each BindStatusBean as an item_bind_status row with its text, icon and text color. The
 * adapter reads the list it was given on every bind, so the owner can change that list's contents
 * and then call a notify method.
 */
package cn.com.elbelio.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.BindStatusBean
import cn.com.privemex.util.SysUtil

class BindStatusAdapter(private val data: List<BindStatusBean>) :
    RecyclerView.Adapter<BindStatusAdapter.BindStatusVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindStatusVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bind_status, parent, false)
        return BindStatusVH(view)
    }

    override fun onBindViewHolder(holder: BindStatusVH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class BindStatusVH(private val view: View) : RecyclerView.ViewHolder(view) {

        private val ivStatus: ImageView = view.findViewById(R.id.iv_status)
        private val tvStatus: TextView = view.findViewById(R.id.tv_bind_des)

        /**
         * The icon and the color both come from resource ids that the bean returns; the color id
         * is turned into a color value by SysUtil.getColor.
         */
        fun bind(bean: BindStatusBean) {
            tvStatus.text = bean.text
            ivStatus.setImageResource(bean.iconImpl())
            tvStatus.setTextColor(SysUtil.getColor(bean.textColorImpl()))
        }
    }
}
