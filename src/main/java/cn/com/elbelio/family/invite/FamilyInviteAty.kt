/*
 * Invites someone into a home, with one activity serving two layouts chosen by the "isQr" extra.
 * Both modes build a FamilyInviteVM keyed by homeId and react to its inviteRes. In account mode a
 * confirmation dialog appears. In QR mode the returned bitmap is drawn, the view model's countdown
 * restarts, and the code is dimmed once invalidCode turns true. Account mode opens a second
 * instance of this activity in QR mode for the same home.
 */
package cn.com.elbelio.family.invite

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.ShareType
import cn.com.elbelio.databinding.ActivityFamilyInvideQrBinding
import cn.com.elbelio.databinding.ActivityFamilyInviteBinding
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil

/**
 * 邀请家庭成员：按账号(手机号)邀请，或打开本页的二维码模式("isQr")展示邀请二维码
 */
class FamilyInviteAty : BaseToolbarActivity() {

    private lateinit var mVM: FamilyInviteVM
    private var isQr = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing homeId becomes an empty string and is still passed to the view model.
        val homeId = intent.getStringExtra("homeId") ?: ""
        isQr = intent.getBooleanExtra("isQr", false)
        // 以 homeId 创建 FamilyInviteVM
        mVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FamilyInviteVM(homeId) as T
        })[FamilyInviteVM::class.java]
        // Each mode inflates its own binding, so only one layout's views exist in a given
        // instance.
        if (isQr) initQr() else initAccount()
    }

    /**
     * 账号邀请
     */
    private fun initAccount() {
        val binding = ActivityFamilyInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        binding.lifecycleOwner = this
        setCusTitle(R.string.add_home_member)

        // checkEnable runs on every change of account, including the clear done by ivDelete.
        mVM.account.observe(this) { mVM.checkEnable() }
        mVM.inviteRes.observe(this) {
            // The dialog has no cancel button and an empty confirm action; it only acknowledges
            // the send.
            DialogCommon(
                title = SysUtil.getString(R.string.send_success),
                content = SysUtil.getString(R.string.send_success_content),
                ensureMsg = SysUtil.getString(R.string.i_got_it),
                cancelShow = false
            ) {}.show(supportFragmentManager, "invite")
        }
        binding.ivDelete.onClick { mVM.account.value = "" }
        // The share type is passed as an enum name string to the same call QR mode makes with
        // ShareType.QR.name.
        binding.btnInvite.onClick { mVM.inviteByAccount(ShareType.account.name) }
        binding.tvQrCode.onClick {
            // A new instance is started rather than switching layouts, so this account screen
            // stays underneath.
            startActivity(Intent(this, FamilyInviteAty::class.java).apply {
                putExtra("homeId", mVM.homeId)
                putExtra("isQr", true)
            })
        }
    }

    /**
     * 二维码邀请，30 分钟后失效，可刷新
     */
    private fun initQr() {
        val binding = ActivityFamilyInvideQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        binding.lifecycleOwner = this
        setCusTitle(R.string.invite_qr_code1)

        mVM.inviteRes.observe(this) {
            // Alpha returns to fully opaque because an earlier expiry may have dimmed it to 100.
            binding.ivQrCode.imageAlpha = 255
            loadImageToCorner(binding.ivQrCode, it.getBitmap())
            // 每个新二维码重新计时
            mVM.disposable?.dispose()
            mVM.timerDown()
        }
        // 失效后二维码变淡
        mVM.invalidCode.observe(this) {
            // A false value leaves alpha alone; the code becomes opaque again only when a new one
            // arrives.
            if (it) binding.ivQrCode.imageAlpha = 100
        }
        binding.ivRefresh.onClick { mVM.inviteByAccount(ShareType.QR.name) }
        // The first code is requested as soon as the observers are attached; ivRefresh repeats the
        // same request.
        mVM.inviteByAccount(ShareType.QR.name)
    }
}
