/*
 * Runs the screen for sharing one device: it reads the device passed in the launching Intent,
 * builds a ShareDeviceVM for it and binds that VM to the layout. As the user types an account, an
 * observer enables the invite button only for phone-number input. The QR link opens QrCodeAty with
 * a QR share request, and the invite button hands the typed account to the VM.
 */
package cn.com.elbelio.device.share

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.ShareType
import cn.com.elbelio.bean.req.DeviceShareReq
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.AtyShareDeviceBinding
import cn.com.elbelio.device.share.qr.QrCodeAty
import cn.com.privemex.ext.checkPhoneNum
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

class ShareDeviceAty : BaseToolbarActivity() {

    private lateinit var binding: AtyShareDeviceBinding
    private lateinit var mVM: ShareDeviceVM
    lateinit var bean: HomeDeviceBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a HomeDeviceBean under "bean"; this must run before the VM factory below, which
        // reads it.
        bean = intent.getSerializableExtra("bean") as HomeDeviceBean
        // A custom factory is used because ShareDeviceVM takes the device in its constructor.
        mVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ShareDeviceVM(bean) as T
            }
        })[ShareDeviceVM::class.java]
        binding = AtyShareDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        // Setting the lifecycle owner lets the layout observe the VM's LiveData.
        binding.lifecycleOwner = this
        setCusTitle(R.string.device_share)
        initClick()
        initObserver()
    }

    private fun initObserver() {
        // For example, "" or non-phone text gives false, so the button stays disabled.
        mVM.account.observe(this) {
            mVM.inviteAccountEnable.postValue(!it.isNullOrEmpty() && it.checkPhoneNum())
        }
    }

    private fun initClick() {
        binding.tvShareQr.onClick {
            startActivity(Intent(this, QrCodeAty::class.java).putExtra("bean", DeviceShareReq(share_type = ShareType.QR.name, device_id = bean.device_id)))
        }
        binding.btnInvite.onClick {
            mVM.inviteByAccount(this)
        }
        binding.ivClear.onClick {
            // Clearing re-triggers the observer, which disables the invite button.
            mVM.account.value = ""
        }
    }
}
