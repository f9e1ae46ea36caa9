/*
 * Runs a ZBar camera scanner with an animated scan line, hands each decoded text to
 * QrVM.inviteAccept and closes once the view model reports either an accepted invite or an invalid
 * code. Scanning and the animation both start in onResume and stop in onStop, so they follow the
 * screen's visibility.
 */
package cn.com.elbelio.scan

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zbar.ZBarView
import cn.com.elbelio.R
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

class QrAty : BaseActivity() {
    private lateinit var mVM: QrVM
    private lateinit var zBarView: ZBarView
    private lateinit var ivScanLine: ImageView
    private lateinit var animator: ObjectAnimator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_scan)
        mVM = ViewModelProvider(this).get(QrVM::class.java)
        // Must come after mVM is assigned, because the observers read LiveData from it.
        initObserver()
        findViewById<View>(R.id.iv_back).onClick {
            finish()
        }
        zBarView = findViewById(R.id.zbarview)
        ivScanLine = findViewById(R.id.iv_scan_line)
        zBarView.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                LogPet.d("scan result :$result")
                // If the request returns null, neither LiveData fires and the screen stays open.
                mVM.inviteAccept(result)
            }

            override fun onScanQRCodeOpenCameraError() {
                Log.d("onScanQRCodeOpenCameraError", "error")
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

            }

        })
        // The line slides from 0 to 600 pixels down over 2000 ms, and a repeat count of -1 makes
        // it loop forever, jumping back to 0 each cycle.
        val animator = ObjectAnimator.ofFloat(ivScanLine, "translationY", 0f, 600f)
        animator.duration = 2000
        animator.repeatCount = -1
        animator.start()
        // Kept in the field so onResume and onStop can resume and pause the same animator. On the
        // first onResume it is already running, so resume has no effect.
        this.animator = animator
    }

    private fun initObserver() {
        // Each observer finishes the activity whatever value arrives, so the LiveData act only as
        // signals.
        mVM.grantInviteResult.observe(this, {
            finish()
        })
        mVM.qrCodeInvalid.observe(this, {
            ToastPet.showShort(SysUtil.getString(R.string.qr_code_invalid))
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        zBarView.startCamera()
        zBarView.startSpot()
        animator.resume()
    }

    override fun onStop() {
        super.onStop()
        // The scanner stops in onStop rather than onPause, so the camera stays on while the
        // activity is only partly covered.
        zBarView.stopSpot()
        zBarView.stopCamera()
        animator.pause()
    }


}
