/*
 * Shows a list of key/value pairs as rows. Each row is inflated from item_device_detail, and when
 * RecyclerView binds a position the pair's key and value are copied into the row's two text views.
 */
package cn.com.elbelio.device.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.elbelio.R
import cn.com.elbelio.bean.local.KeyValueBean

class DeviceDetailAdapter(private val data: List<KeyValueBean>) :
    RecyclerView.Adapter<DeviceDetailAdapter.DeviceDetailVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceDetailVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_detail, parent, false)
        return DeviceDetailVH(view)
    }

    override fun onBindViewHolder(holder: DeviceDetailVH, position: Int) {
        // The list is read by index only at bind time, so later edits to it appear only after the
        // adapter is notified of a change.
        holder.bind(bean = data[position])
    }

    override fun getItemCount() = data.size

    inner class DeviceDetailVH(private val view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle: TextView
        private val tvContent: TextView

        init {
            tvTitle = view.findViewById(R.id.tv_title_value_key)
            tvContent = view.findViewById(R.id.tv_title_value_value)
        }

        fun bind(bean: KeyValueBean) {
            tvTitle.text = bean.key
            tvContent.text = bean.value
        }
    }
}
