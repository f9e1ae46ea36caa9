/*
 * Keeps the user's temperature unit as curTempIsC: creation loads the user profile once, and each
 * change goes to the server first. The LiveData is written only after a non-null response, so a
 * failed call leaves it unchanged.
 */
package cn.com.elbelio.main.unit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.bean.enum_.TempUnitType
import cn.com.elbelio.bean.event.RefreshTemUnitEvent
import cn.com.elbelio.bean.req.ModifyUserInfoReq
import cn.com.elbelio.net.repository.LoginRep
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.requestNet

import org.greenrobot.eventbus.EventBus

class TempUnitVM : ViewModel() {
    private val rep = LoginRep()
    val curTempIsC = MutableLiveData<Boolean>()

    init {
        requestNet(false) {
            val res = rep.getUserInfo()
            if (res != null) {
                curTempIsC.postValue(res.tempUnitType() == TempUnitType.C)
            }
        }
    }

    fun changeUnitC() {
        updateUnit(TempUnitType.C)
    }

    fun changeUnitF() {
        updateUnit(TempUnitType.F)
    }

    private fun updateUnit(type: TempUnitType) {
        requestNet {
            // type.name, "C" or "F", is sent and stored as-is.
            val req = ModifyUserInfoReq(temp_unit = type.name)
            val res = rep.setUserInfo(req)
            if (res != null) {
                ServiceConfig.saveTempUnit(type.name)
                curTempIsC.postValue(type == TempUnitType.C)
                // After the local save, RefreshTemUnitEvent lets other EventBus subscribers react
                // to the new unit.
                EventBus.getDefault().post(RefreshTemUnitEvent())
            }
        }
    }
}
