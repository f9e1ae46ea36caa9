/*
 * Renders one mixed home list of section titles, device cards and an add-device entry, all held in
 * a single List<Any>. getItemViewType picks a row type from each element's class,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder chooses by holder
 * class and casts the element to match. Title and device taps go to the constructor callbacks,
 * while the add row checks the stored home itself and opens the device list.
 */
package cn.com.elbelio.main.fragment.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.DeviceAddBean
import cn.com.elbelio.bean.local.HomeTitleBean
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.ItemHomeDeviceBinding
import cn.com.elbelio.device.DeviceListAty
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.ToastPet

class HomeDeviceAdapter(
    private val data: List<Any>,
    val switchClick: (switch: Boolean) -> Unit,
    val switchSingleClick: (deviceBean: HomeDeviceBean) -> Unit,
    val itemDeviceClick: (deviceBean: HomeDeviceBean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_DEVICE = 0x01
        const val TYPE_TITLE = 0x02
        const val TYPE_ADD = 0x03
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                HomeTitleVH(LayoutInflater.from(parent.context).inflate(R.layout.item_home_device_title, parent,false))
            }
            TYPE_ADD->{
                HomeAddVH(LayoutInflater.from(parent.context).inflate(R.layout.item_home_device_add, parent,false))
            }
            else -> {
                // The else branch covers TYPE_DEVICE and any other type value.
                return HomeDeviceVH(
                    ItemHomeDeviceBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeDeviceVH -> {
                holder.bind(data[position] as HomeDeviceBean)
            }
            is HomeTitleVH -> {
                holder.bind(data[position] as HomeTitleBean)
            }
            is HomeAddVH -> {
                holder.bind(data[position] as DeviceAddBean)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The list must hold only these three classes: any other element is typed as a device, and the
     * cast in onBindViewHolder would then throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position] is HomeTitleBean -> {
                TYPE_TITLE
            }
            data[position] is DeviceAddBean -> {
                TYPE_ADD
            }
            else -> {
                TYPE_DEVICE
            }
        }
    }

    inner class HomeDeviceVH(private val binding: ItemHomeDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: HomeDeviceBean) {
            binding.bean = bean
            // This applies the bound values right away instead of on the next frame, so a recycled
            // holder does not briefly show the previous device.
            binding.executePendingBindings()

            binding.ivSwitch.onClick {
                switchSingleClick(bean)
            }

            binding.root.onClick {
                itemDeviceClick(bean)
            }
            // Both branches set the background because holders are reused; setting it only for
            // offline devices would leave a gray card on a later online device.
            if (bean.isOnlineImpl()) {
                binding.clBg.setBackgroundResource(R.drawable.shape_corner10_white)
            } else {
                binding.clBg.setBackgroundResource(R.drawable.shape_corner10_gray1)
            }
        }
    }

    inner class HomeTitleVH(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val ivSwitch = view.findViewById<ImageView>(R.id.iv_switch)
        fun bind(bean: HomeTitleBean) {
            // The click passes the switch value from bind time, not a toggled one: a title bound
            // with switch true calls switchClick(true), and the receiver decides the new state.
            ivSwitch.isSelected = bean.switch
            ivSwitch.onClick {
                switchClick(bean.switch)
            }
        }
    }

    inner class HomeAddVH(val view: View) :
        RecyclerView.ViewHolder(view) {

        fun bind(bean: DeviceAddBean) {
            view.onClick {
                // The home is read from ServiceConfig on each tap rather than at bind. Only an
                // owner home opens DeviceListAty; a null home or a non-owner shows the
                // no-permission toast.
                val homeBean = ServiceConfig.getHomeBean(HomeBean::class.java)
                if (homeBean != null && homeBean.isOwnerHome()){
                    view.context.startActivity(
                        Intent(
                            view.context,
                            DeviceListAty::class.java
                        )
                    )
                }else{
                    ToastPet.showShort(R.string.no_permission)
                }

            }
        }
    }
}
