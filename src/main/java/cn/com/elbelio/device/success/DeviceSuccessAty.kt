/*
 * Final step after adding a device: the user picks a room name from the list and confirms. Row
 * taps store the name in the view model, the button sends it with the intent's device id, and a
 * success signal opens the main screen and closes this one.
 */
package cn.com.elbelio.device.success

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.com.elbelio.databinding.AtyDeviceSuccessBinding
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseActivity

class DeviceSuccessAty : BaseActivity() {

    /**
     * Without calling super, back does nothing, so the screen is left only through success.
     */
    override fun onBackPressed() {
        //禁止返回
    }

    private val mVM: DeviceSuccessVM by viewModels()
    private lateinit var binding: AtyDeviceSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyDeviceSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.vm = mVM
        mVM.success.observe(this, Observer {
            startActivity(Intent(this@DeviceSuccessAty, MainActivity::class.java))
            finish()
        })
        val deviceId = intent.getStringExtra("deviceId")
        binding.btnComplete.onClick {
            mVM.complete(deviceId)
        }
        binding.rv.adapter = DeviceSuccessAdapter {
            mVM.homeName.value = it
        }
    }
}
