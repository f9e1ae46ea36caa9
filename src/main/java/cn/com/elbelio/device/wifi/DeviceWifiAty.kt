/*
 * Screen where the user enters the Wi-Fi network and password for a device found earlier, then
 * moves on to the add-device screen. A sticky DeviceFindBean event stores the device and asks
 * DeviceWifiVM for its pairing image. WifiReceiver pushes the current SSID into the view model's
 * wifiName. Changes to the name, the password or the agreement box recompute the next-button
 * state. On next, the SSID and password are written into the stored bean, which is re-posted as
 * sticky before DeviceAddAty starts.
 */
package cn.com.elbelio.device.wifi

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.RePairedEvent
import cn.com.elbelio.bean.local.DeviceFindBean
import cn.com.elbelio.databinding.AtyDeviceWifiBinding
import cn.com.elbelio.device.add.DeviceAddAty
import cn.com.elbelio.receiver.WifiReceiver
import cn.com.elbelio.widget.AgreeView
import cn.com.privemex.ext.onClick
import cn.com.privemex.ext.passwordToStar
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.widget.WordReplacement
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@describe 设备连接WIFI页面
 */
class DeviceWifiAty : BaseToolbarActivity() {
    private lateinit var binding: AtyDeviceWifiBinding
    private val mVM: DeviceWifiVM by viewModels()
    var mDeviceFindBean: DeviceFindBean? = null
    private lateinit var receiverWifi:WifiReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AtyDeviceWifiBinding.inflate(layoutInflater).also {
            binding = it
            it.lifecycleOwner = this
            it.vm = mVM
        }.root)
        setCusTitle(R.string.device_add)
        initView()
        // postValue lets this callback set the SSID from any thread, and the wifiName observer
        // then re-runs checkEnable.
        receiverWifi=WifiReceiver {
            mVM.wifiName.postValue(it)
        }
        receiverWifi.registerWifiReceiver(this)
    }

    /**
     * Because it is sticky, this also receives the last DeviceFindBean posted before this screen
     * subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deviceEvent(bean: DeviceFindBean){
        mDeviceFindBean = bean
        mVM.getPairImage(bean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rePaired(bean: RePairedEvent){
        finish()
    }
    private fun initView() {
        binding.etWifiPassword.passwordToStar()
        binding.ivShowPassword.isSelected = true
        // Both observers pass the current agreement state, so a new SSID or an edited password
        // refreshes canNext without touching the checkbox.
        mVM.wifiName.observe(this){
            mVM.checkEnable(binding.agreeView.isAgree())
        }
        mVM.wifiPassword.observe(this){
            mVM.checkEnable(binding.agreeView.isAgree())
        }
        binding.agreeView.setAgreeListener(object : AgreeView.AgreeListener {
            override fun callback(isAgree: Boolean) = mVM.checkEnable(isAgree)
        })
        // isSelected true means the password is masked, which matches the setup above. A click
        // while masked switches to plain text, and otherwise back to WordReplacement, before the
        // flag flips.
        binding.ivShowPassword.onClick{
            if (it.isSelected){
                binding.etWifiPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                binding.etWifiPassword.transformationMethod = WordReplacement()
            }
            it.isSelected = !it.isSelected
            // Moves the cursor to the end of the entered text after the transformation changes.
            binding.etWifiPassword.text?.let {
                binding.etWifiPassword.setSelection(it.length)
            }
            binding.ivShowPassword.setImageResource(if (it.isSelected)R.mipmap.icon_eye_off else R.mipmap.icon_eye_on)
        }
        binding.tvWifiName.onClick { receiverWifi.openWifiList(this) }
        binding.btnNext.onClick {
            // With no device bean yet, nothing is re-posted but DeviceAddAty still opens.
            // Otherwise the same bean is re-posted sticky so a later subscriber sees the SSID and
            // password.
            mDeviceFindBean?.let {
                it.wifiSSID = mVM.wifiName.value
                it.wifiPassword = mVM.wifiPassword.value
                EventBus.getDefault().postSticky(it)
            }
            startActivity(Intent(this, DeviceAddAty::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        receiverWifi.unRegisterWifiReceiver(this)
    }
}
