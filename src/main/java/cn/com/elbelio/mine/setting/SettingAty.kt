/*
 * Settings screen that binds its layout to SettingVM and wires taps for the push switch, logout,
 * WeChat, password change and account deletion to the view model or to new screens. A WeChat
 * result event, delivered on the main thread, sets a flag. The next onResume then skips reloading
 * user info once; every other resume refreshes it.
 */
package cn.com.elbelio.mine.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtySettingBinding
import cn.com.elbelio.login.forgot.ForgotPasswordAty
import cn.com.elbelio.mine.delete.DeleteAccountAty
import cn.com.privemex.bean.event.WXEventBean
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingAty : BaseToolbarActivity() {
    private lateinit var binding: AtySettingBinding
    private val mVM by viewModels<SettingVM>()
    /**
     * Set by wxResult and cleared by the next onResume, so that one resume skips getMyUserInfo.
     */
    private var isWxBind = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtySettingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.vm = mVM
            it.lifecycleOwner = this
        }
        setCusTitle(R.string.mine_setting)
        initObserver()
        initClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxResult(event: WXEventBean){
        isWxBind = true
        mVM.wxBind(this, event)
    }

    override fun onResume() {
        super.onResume()
        if (isWxBind) {
            isWxBind = false

        } else {
            mVM.getMyUserInfo()
        }
    }

    private fun initObserver() {
        mVM.mobPushIsStop.observe(this, {
            // The switch shows the opposite of mobPushIsStop, so a stopped push appears
            // unselected.
            binding.ivSwitchNotify.isSelected = !it
        })
    }

    private fun initClick() {
        binding.ivSwitchNotify.onClick {
            // Passes the selection as it is at the moment of the tap; this handler itself does not
            // change the view.
            mVM.mobPushSwitch(binding.ivSwitchNotify.isSelected)
        }
        binding.btnLogout.onClick {
            mVM.logout(this)
        }
        binding.tvWechat.onClick {
            //wxBinding
            mVM.wechatOperate(this)
        }
        binding.tvModifyPassword.onClick {
            startActivity(Intent(this,ForgotPasswordAty::class.java).apply {
                // The "title" extra carries the modify-password string to the opened screen.
                putExtra("title",SysUtil.getString(R.string.modify_password))
            })
        }
        binding.tvAccountUnbind.onClick {
            startActivity(Intent(this,DeleteAccountAty::class.java))
        }
    }
}
