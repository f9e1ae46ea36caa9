/*
 * Holds the name chosen for a new device and submits it with the current home id and the device
 * id. The activity writes homeName, calls complete, and watches success to move on.
 */
package cn.com.elbelio.device.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.DeviceNameReq
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

class DeviceSuccessVM : ViewModel() {

    val homeName = MutableLiveData<String>()
    val canNext = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()
    private val rep = DeviceRep()

    fun checkEnable() {
        canNext.value = !homeName.value.isNullOrEmpty()
    }

    fun complete(deviceId: String?) {
        // Null or empty uses the default name; whitespace-only, such as "  ", shows a hint and
        // sends nothing; anything else is sent untrimmed.
        val name = if (homeName.value.isNullOrEmpty()) {
            SysUtil.getString(R.string.device_name_def)
        } else {
            if (!homeName.value.isNullOrEmpty() && homeName.value!!.trim().isEmpty()) {
                ToastPet.showShort(R.string.empty_name_hint)
                return
            }
            homeName.value ?: SysUtil.getString(R.string.device_name_def)
        }
        val homeId = ServiceConfig.homeId
        // If either id is null or empty, nothing is sent and success stays unset.
        if (!homeId.isNullOrEmpty()) {
            if (!deviceId.isNullOrEmpty()) {
                requestNet {
                    val req = DeviceNameReq(homeId, deviceId, name)
                    rep.modifyDeviceName(req)?.let {
                        success.postValue(true)
                    }
                }
            }
        }
    }
}
