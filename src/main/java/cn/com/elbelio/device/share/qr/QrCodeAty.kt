/*
 * Shows a device-share QR code. The request passed in the intent is sent through QrCodeVM. Each
 * share key it returns is drawn as a rounded QR image and starts a countdown. When the countdown
 * reports expiry, the image is dimmed.
 */
package cn.com.elbelio.device.share.qr

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.DeviceShareReq
import cn.com.elbelio.databinding.ActivityDeviceInvideQrBinding
import cn.com.elbelio.util.EncodingUtils
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil

/**
 *邀请设备分享二维码
 */

class QrCodeAty : BaseToolbarActivity() {

    private lateinit var binding: ActivityDeviceInvideQrBinding
    private val mVM by viewModels<QrCodeVM>()
    private lateinit var bean: DeviceShareReq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceInvideQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        binding.lifecycleOwner = this
        binding.tvTitle.text = SysUtil.getString(R.string.qr_add_hint)

        setCusTitle(R.string.invite_qr_code1)
        titleBinding.ivBack.setImageResource(R.mipmap.icon_delete1)

        // The caller must put a DeviceShareReq under "bean". Without it, the non-null cast throws
        // and the screen cannot start.
        bean = intent.getSerializableExtra("bean") as DeviceShareReq
        mVM.getShareKey(bean)
        initObserver()
        initClick()
    }

    private fun initClick() {
        binding.ivRefresh.onClick {
            // Asks for a new key with the same request; the shareKey observer then redraws the
            // code and restarts the countdown.
            mVM.getShareKey(bean)
        }

    }

    private fun initObserver() {
        mVM.shareKey.observe(this) {
            // Restores full opacity so that a refreshed code no longer looks expired after the
            // dimming below.
            binding.ivQrCode.imageAlpha = 255
            val bitmap: Bitmap = EncodingUtils.createQRCode(it, 300, 300, null)
            loadImageToCorner(binding.ivQrCode, bitmap)
            // Each new key restarts the countdown from zero, because timerDown drops the previous
            // timer.
            mVM.timerDown()
        }

        // dim the code once it has expired
        mVM.invalidCode.observe(this) {
            if (it == true) binding.ivQrCode.imageAlpha = 100

        }

    }

}
