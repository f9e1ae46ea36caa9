/*
 * Shows one device's detail screen and lets the user rename or delete it. The device comes in as
 * the "bean" extra and is handed to DeviceDetailVM through a custom factory. The view model then
 * drives the screen through three LiveData signals: a list refresh, the new name text, and closing
 * after a delete.
 */
package cn.com.elbelio.device.detail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.AtyDeviceDetailBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

/**
 * 设备详情：设备信息列表、改名、删除；由面板的 page 桥打开，"bean" 是面板的设备
 */
class DeviceDetailAty : BaseToolbarActivity() {

    private lateinit var binding: AtyDeviceDetailBinding
    private lateinit var mVM: DeviceDetailVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, and that null is passed to the view model unchanged.
        val bean = intent.getSerializableExtra("bean") as HomeDeviceBean?
        mVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DeviceDetailVM(bean) as T
        })[DeviceDetailVM::class.java]
        binding = AtyDeviceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        binding.lifecycleOwner = this
        setCusTitle(R.string.device_name)
        // The adapter holds mVM.data itself and is never given a new list. Updates must therefore
        // change that list in place and then fire dataChanged.
        binding.rvDetail.adapter = DeviceDetailAdapter(mVM.data)
        initObserver()
        binding.ivEdit.onClick { mVM.updateDeviceName(supportFragmentManager) }
        binding.tvDelete.onClick { mVM.deleteDevice(supportFragmentManager) }
        // Loading starts last, once the adapter, the observers and the click handlers are all in
        // place.
        mVM.getDetail()
    }

    private fun initObserver() {
        // The signal carries no range, so every row is redrawn.
        mVM.dataChanged.observe(this) { binding.rvDetail.adapter?.notifyDataSetChanged() }
        //改名成功，显示新名称
        mVM.nameChanged.observe(this) { binding.tvDeviceName.text = it }
        //解绑成功，关闭详情
        mVM.deleteSuccess.observe(this) { finish() }
    }
}
