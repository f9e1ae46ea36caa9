/*
 * Lets the user pick devices. The list is loaded through HomeVMDevice for the ids in the
 * "deviceIds" extra and shown over the view model's deviceData list, and a select-all icon is kept
 * in step with it. The observer and adapter are set up before the load is requested. Save returns
 * the selected devices as JSON under "json" with RESULT_OK.
 */
package cn.com.elbelio.fence.device

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtySelectDeviceBinding
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SysUtil

class DeviceSelectAty : BaseToolbarActivity() {
    private lateinit var binding: AtySelectDeviceBinding
    private val mVM: HomeVMDevice by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtySelectDeviceBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
        setCusTitle(R.string.device)

        initObserver()
        initClick()
        initRv()
        val deviceIds = intent.getStringExtra("deviceIds")
        mVM.getDeviceData(deviceIds)
    }

    private fun initClick() {
        titleBinding.tvRight.text = SysUtil.getString(R.string.save)
        titleBinding.tvRight.onClick {
            val intent = Intent()
            // Only devices flagged selected are returned. If none are, an empty list is
            // serialized.
            val list = mVM.deviceData.filter { it.selected }
            intent.putExtra("json", JsonUtil.toJson(list))
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.ivSelect.onClick {
            // True when no device is unselected, which includes an empty list. A tap then clears
            // every device, otherwise it selects them all: with 2 of 3 selected, all three become
            // selected.
            val isSelectedAll = mVM.deviceData.filter { !it.selected }.isEmpty()
            for (data in mVM.deviceData) {
                data.selected = !isSelectedAll
            }
            // This triggers the observer, which redraws every row and recomputes the select-all
            // icon.
            mVM.deviceDataChanged.postValue(true)
            binding.ivSelect.isSelected = isSelectedAll
        }
    }

    private fun initRv() {
        binding.rvSelect.adapter = DeviceSelectAdapter(mVM.deviceData) {
            updateSelectedAll()
        }
    }

    private fun initObserver() {
        mVM.deviceDataChanged.observe(this, Observer {
            binding.rvSelect.adapter?.notifyDataSetChanged()
            updateSelectedAll()
        })
    }

    private fun updateSelectedAll() {
        // For example, the icon shows selected only when every device in deviceData is selected.
        val isSelectedAll = mVM.deviceData.filter { !it.selected }.isEmpty()
        binding.ivSelect.isSelected = isSelectedAll
    }
}
