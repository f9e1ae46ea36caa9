/*
 * Parses scanned QR text of the form "<inviteType>,<key>" and sends the key to the device or home
 * repository, depending on the type. A non-null response posts RefreshHomeEvent on EventBus and
 * true to grantInviteResult. Malformed text or an unknown type posts true to qrCodeInvalid. Both
 * LiveData only ever receive true.
 */
package cn.com.elbelio.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.enum_.GrantType
import cn.com.elbelio.bean.enum_.InviteType
import cn.com.elbelio.bean.req.DeviceGrantReq
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.ext.requestNet
import org.greenrobot.eventbus.EventBus

class QrVM : ViewModel() {
    val grantInviteResult = MutableLiveData<Boolean>()
    val qrCodeInvalid = MutableLiveData<Boolean>()
    private val homeRep = HomeRep()
    private val deviceRep = DeviceRep()

    // QR payload format: "<inviteType>,<key>"
    fun inviteAccept(result: String?) {
        // For example, "device,k1" splits into ["device","k1"]. In "home,a,b" the key is "a" and
        // "b" is dropped. ",x" fails both type checks and is reported as invalid. "home," sends an
        // empty key.
        if (!result.isNullOrEmpty() && result.contains(",")) {
            val s = result.split(",")
            val safeString1 = s[0]
            val safeString2 = s[1]
            if (safeString1 == InviteType.device.name) {
                requestNet {
                    val res = deviceRep.deviceGrant(
                        DeviceGrantReq(
                            GrantType.share_key.name,
                            safeString2
                        )
                    )
                    if (res != null) {
                        EventBus.getDefault().post(RefreshHomeEvent())
                        // postValue can be called from any thread, so it works whatever thread
                        // requestNet's block runs on.
                        grantInviteResult.postValue(true)
                    }
                }
            } else if (safeString1 == InviteType.home.name) {
                requestNet {
                    val res = homeRep.grantInvite(GrantType.invite_key, safeString2)
                    if (res != null) {
                        EventBus.getDefault().post(RefreshHomeEvent())
                        grantInviteResult.postValue(true)
                    }
                }
            } else {
                qrCodeInvalid.postValue(true)
            }

        } else {
            qrCodeInvalid.postValue(true)
        }

    }
}
