/*
 * Shows a fixed list of found devices in a RecyclerView, one row per bean with its name and icon,
 * and reports the tapped bean through itemClick. Rows are inflated from item_device_find, and
 * onBindViewHolder hands the bean at each position to VH.bind, which fills the views and sets the
 * row's click handler.
 */
package cn.com.elbelio.device.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.DeviceFindBean
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick

class DeviceFindAdapter(private val data: List<DeviceFindBean>,val itemClick:(DeviceFindBean)->Unit) :
    RecyclerView.Adapter<DeviceFindAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_device_find, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size


    /**
     * The holder is inner so bind can reach the adapter's itemClick, and its two views are looked
     * up once per holder rather than on every bind.
     */
    inner class VH(private val v:View) : RecyclerView.ViewHolder(v){
        val ivDevice = v.findViewById<ImageView>(R.id.iv_device)
        val tvDevice = v.findViewById<TextView>(R.id.tv_device_name)

        fun bind(bean: DeviceFindBean){
            tvDevice.text = bean.name()
            v.context.loadImageToCorner(ivDevice,bean.icon())

            // The listener is set again on each bind, so a recycled row reports the bean it
            // currently shows.
            v.onClick {
                itemClick.invoke(bean)
            }

        }
    }
}
