/*
 * Shows the device list from the shared view model, lets the user select devices, and returns the
 * selection as JSON under "beans" with result code 1. Ids passed as the comma-separated
 * "deviceIds" extra are marked selected each time the device data changes. The observer is
 * registered before the data is requested.
 */
package cn.com.elbelio.timer.detail.device

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.elbelio.timer.add.adapter.SelectDeviceAdapter
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SysUtil

class SelectDeviceAty : BaseToolbarActivity() {
    private lateinit var rvDevice: RecyclerView
    private lateinit var btnNext: Button
    private val mDeviceVM by viewModels<HomeVMDevice>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_timer_add1)
        setCusTitle(R.string.select_device)
        rvDevice = findViewById(R.id.rv_device)
        btnNext = findViewById(R.id.btn_next)
        btnNext.text = SysUtil.getString(R.string.save)
        rvDevice.adapter = SelectDeviceAdapter(mDeviceVM.deviceData) {
            // Recomputed whenever the adapter invokes this callback, so Save is enabled only while
            // at least one device is selected.
            btnNext.isEnabled = mDeviceVM.deviceData.filter { it.selected }.isNotEmpty()
        }
        // Starts enabled before any data arrives, so saving right away returns an empty selection.
        btnNext.isEnabled = true
        btnNext.onClick {
            val intent = Intent()
            val beans = mDeviceVM.deviceData.filter { it.selected }
            intent.putExtra("beans", JsonUtil.toJson(beans))
            // Result code 1, not RESULT_OK (-1), so callers must check for 1.
            setResult(1, intent)
            finish()
        }
        initObserver()
        mDeviceVM.getDeviceData()
    }

    private fun initObserver() {
        val deviceIds = intent.getStringExtra("deviceIds")
        mDeviceVM.deviceDataChanged.observe(this) {
            // Pre-select the devices whose ids were passed in
            if (!deviceIds.isNullOrEmpty()) {
                // "a1,b2" yields ["a1","b2"], which is matched exactly, so "a1, b2" would fail on
                // " b2".
                val devices = deviceIds.split(",")
                mDeviceVM.deviceData.forEach { bean ->
                    devices.forEach {
                        if (TextUtils.equals(it, bean.device_id)) {
                            // Only sets selection and never clears it, so earlier choices survive
                            // later emissions.
                            bean.selected = true
                        }
                    }

                }
            }
            rvDevice.adapter?.notifyDataSetChanged()
        }
    }
}
