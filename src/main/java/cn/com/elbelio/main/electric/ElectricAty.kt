/*
 * Lists per-device electricity figures and a total loaded by ElectricVM, and opens a HomeVMDevice
 * panel when a row or the total row is tapped. onCreate binds the layout and sets up the list and
 * click handlers. It then registers the observer and finally starts the load. The adapter holds
 * ElectricVM's own data list, so each dataChanged event only needs a redraw and a total refresh.
 */
package cn.com.elbelio.main.electric

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.PanelType
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.AtyElectricBinding
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import com.blankj.utilcode.util.CloneUtils

class ElectricAty : BaseToolbarActivity() {
    private lateinit var binding: AtyElectricBinding
    private val mVM: ElectricVM by viewModels()
    private val mHomeDeviceVM: HomeVMDevice by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyElectricBinding.inflate(layoutInflater).apply {
            setContentView(root)
            vm = mVM
            lifecycleOwner = this@ElectricAty
        }
        setCusTitle(R.string.electric_show)
        initView()
        initObserver()
        mVM.getElectricData()
    }

    private fun initObserver() {
        // The posted Boolean is ignored, so any emission triggers a full refresh, including false
        // for an empty result.
        mVM.dataChanged.observe(this, Observer {
            binding.rvElectric.adapter?.notifyDataSetChanged()
            binding.tvElectricAll.text = mVM.totalElectric
        })
    }

    private fun initView() {
        binding.rvElectric.adapter = ElectricAdapter(mVM.data) {
            // Copies the alias into deviceAliasImpl on the bean held in the list before opening
            // its panel.
            it.homeDeviceBean?.deviceAliasImpl = it.homeDeviceBean?.device_alias
            mHomeDeviceVM.openPanel(
                this@ElectricAty,
                this@ElectricAty.supportFragmentManager,
                it.homeDeviceBean!!,
                PanelType.CHAR.type
            )
        }
        binding.rvElectric.setCommonEmpty(
            R.mipmap.icon_empty_electric,
            SysUtil.getString(R.string.empty_electric_hint)
        )
        binding.rlElectricAll.onClick {
            if (mVM.data.isNotEmpty()) {
                // The total row opens a panel for a deep copy of the first row's device with its
                // temp ids and alias blanked. Copying keeps those blank values out of the bean
                // still shown in the list.
                mVM.data[0].homeDeviceBean?.let { homeDeviceBean ->
                    val bean =
                        CloneUtils.deepClone(homeDeviceBean, HomeDeviceBean::class.java)
                    bean.apply {
                        this.productIdTemp = ""
                        this.deviceIdTemp = ""
                        this.deviceAliasImpl = ""
                    }
                    // Logs the result of comparing the copy with the original.
                    LogPet.e((bean == homeDeviceBean).toString())
                    mHomeDeviceVM.openPanel(
                        this@ElectricAty,
                        this@ElectricAty.supportFragmentManager,
                        bean,
                        PanelType.CHAR.type
                    )
                }
            }
        }

    }
}
