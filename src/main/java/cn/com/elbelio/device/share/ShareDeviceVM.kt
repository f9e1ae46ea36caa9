/*
 * Holds the typed account and the invite-enabled flag, and sends an account-type share request for
 * the device. On a non-null response it shows a one-button success dialog on the passed activity.
 */
package cn.com.elbelio.device.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.ShareType
import cn.com.elbelio.bean.req.DeviceShareReq
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil

class ShareDeviceVM(private val bean: HomeDeviceBean) : ViewModel() {
    val account = MutableLiveData<String>()
    val inviteAccountEnable = MutableLiveData<Boolean>()

    private val deviceRep = DeviceRep()

    fun inviteByAccount(aty: ShareDeviceAty) {
        // A null or empty account sends no request.
        if (account.value.isNullOrEmpty()) return
        requestNet {
            val req = deviceRep.deviceShare(
                DeviceShareReq(
                    account.value,
                    ShareType.account.name,
                    bean.device_id
                )
            )
            // A null response shows no dialog.
            if (req == null) return@requestNet
            DialogCommon(
                title = SysUtil.getString(R.string.send_success),
                content = SysUtil.getString(R.string.send_success_content),
                ensureMsg = SysUtil.getString(R.string.i_got_it),
                cancelShow = false,
                ensureCallback = {}
            ).show(aty.supportFragmentManager, "invite")
        }
    }
}
