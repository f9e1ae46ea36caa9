/*
 * Loads one fence's detail from the repository, lets the screen change its arrive and leave
 * distances and position, and writes the result back. fenceDetail keeps the loaded object, derives
 * distanceBean from it and stores a JSON snapshot. distanceChanged replaces distanceBean. initReq
 * copies that bean onto the loaded object before save or checkReqChanged use it. A save needs a
 * loaded detail, and success is reported through saveSuccess and an EventBus post.
 */
package cn.com.elbelio.fence

import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cn.com.elbelio.bean.local.FenceDistanceBean
import cn.com.elbelio.bean.res.FenceDetailRes
import cn.com.elbelio.net.repository.FenceRep
import cn.com.privemex.App
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.JsonUtil
import org.greenrobot.eventbus.EventBus

class FenceShareVM(private val context: App) : AndroidViewModel(context) {
    private val rep = FenceRep()
    val saveSuccess = MutableLiveData<Boolean>()
    var distanceBean: FenceDistanceBean? = null
    var fenceDetailReq: FenceDetailRes? = null
    /**
     * JSON of the detail exactly as loaded, the baseline that checkReqChanged compares against.
     */
    private var fenceDetailRes: String? = null

    //查询围栏详情
    fun fenceDetail() {
        requestNet {
            val res = rep.fenceDetail()
            if (res != null) {
                fenceDetailReq = res
                distanceBean = res.getDistance()
                fenceDetailRes = JsonUtil.toJson(res)
            }
        }
    }

    fun distanceChanged(mBean: FenceDistanceBean) {
        distanceBean = mBean
    }

    //围栏修改
    fun save() {
        // Copies the current distances into fenceDetailReq; returns false when no detail has
        // loaded, so nothing is sent.
        if (!initReq()) return
        requestNet {
            val bean = fenceDetailReq ?: return@requestNet
            val res = rep.fenceUpdate(bean)
            if (res != null) {
                saveSuccess.postValue(true)
                // Posts the same edited instance that was sent to fenceUpdate.
                EventBus.getDefault().post(bean)
            }
        }
    }

    fun checkReqChanged(): Boolean {
        // Called for its side effect, so the serialized request includes the latest distance
        // edits.
        initReq()
        // When either the request or the snapshot is missing, the detail is reported as changed.
        return if (fenceDetailReq != null && fenceDetailRes != null) {
            !TextUtils.equals(JsonUtil.toJson(fenceDetailReq!!), fenceDetailRes!!)
        } else true
    }

    private fun initReq(): Boolean {
        val req = fenceDetailReq ?: return false
        req.apply {
            // If distanceBean is null, all four fields are set to null.
            smart_fence_arrive_distance = distanceBean?.distanceBack
            smart_fence_leave_distance = distanceBean?.distanceLeave
            lat = distanceBean?.lat
            lon = distanceBean?.`long`
        }
        return true
    }
}
