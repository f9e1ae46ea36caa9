/*
 * Holds the smart-fence screen state. It loads fence details from FenceRep, toggles the fence
 * switch and fetches help text, and delivers results to LiveData observers. changeFenceSwitch
 * reads fenceSwitchIsOpen, so fenceDetail should have filled it first; while it is still null the
 * toggle sends 1. A successful switch update also broadcasts EventBus events.
 */
package cn.com.elbelio.main.fragment.smart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.R
import cn.com.elbelio.bean.event.FenceChangedEvent
import cn.com.elbelio.bean.event.FenceRemoveEvent
import cn.com.elbelio.bean.res.FenceDetailRes
import cn.com.elbelio.bean.res.TextConfigRes
import cn.com.elbelio.net.repository.DocRep
import cn.com.elbelio.net.repository.FenceRep
import cn.com.elbelio.util.CommonUtil
import cn.com.privemex.ext.requestNet
import cn.com.privemex.ext.runUI
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import org.greenrobot.eventbus.EventBus

class SmartVM : ViewModel() {
    private val rep = FenceRep()

    val fenceDetailRes = MutableLiveData<FenceDetailRes>()

    val fenceSwitchIsOpen = MutableLiveData<Boolean>()
    var seeDetail = MutableLiveData<Boolean>()
    val fenceDetailResSwitch = MutableLiveData<FenceDetailRes>()

    /**
     * Request body for fenceUpdate, kept as one instance across calls so fields set on it persist.
     */
    val req = FenceDetailRes()
    val textConfigRes = MutableLiveData<TextConfigRes>()


    /**
     * When toDetail is true, seeDetail also receives whether the loaded detail grants fence
     * permission.
     */
    fun fenceDetail(toDetail: Boolean = false) {
        if (!CommonUtil.checkNetAndToast()) {
            return
        }

        requestNet(showLoading = false, errorCallback = { code, errorMsg, toast ->
            runUI {
                ToastPet.showShort(errorMsg)
            }
        }) {
            val res = rep.fenceDetail()
            res?.run {
                fenceDetailRes.value = res
                fenceSwitchIsOpen.postValue(res.fenceSwitchOpen())

                if (toDetail) {
                    seeDetail.postValue(res.hasFencePermission())
                }

            }
        }
    }

    /**
     * Fetches the same detail as fenceDetail but posts it only to fenceDetailResSwitch, leaving
     * fenceSwitchIsOpen and seeDetail unchanged.
     */
    fun fenceSwitch() {
        if (!CommonUtil.checkNetAndToast()) {
            return
        }

        requestNet(showLoading = false, errorCallback = { code, errorMsg, toast ->
            runUI {
                ToastPet.showShort(errorMsg)
            }
        }) {
            val res = rep.fenceDetail()
            res?.run {
                fenceDetailResSwitch.postValue(res)
            }
        }
    }

    fun changeFenceSwitch() {
        requestNet {
            // Inverts the current state: true sends 0, while false or null sends 1.
            req.smart_fence_switch = if (fenceSwitchIsOpen.value == true) 0 else 1
            val res = rep.fenceUpdate(req)
            res?.run {
                fenceSwitchIsOpen.postValue(req.fenceSwitchOpen())
                // Turning the fence off posts FenceRemoveEvent before FenceChangedEvent; turning
                // it on posts only FenceChangedEvent.
                if (req.smart_fence_switch == 0) {
                    EventBus.getDefault().post(FenceRemoveEvent())
                }
                EventBus.getDefault().post(FenceChangedEvent())
            }
        }
    }

    fun fenceHelp() {
        requestNet(showLoading = false) {
            // A null result leaves textConfigRes unchanged.
            val res = DocRep.getTextConfig(SysUtil.getString(R.string.msg_smart_fence))
            res?.run {
                textConfigRes.postValue(res)
            }
        }
    }
}
