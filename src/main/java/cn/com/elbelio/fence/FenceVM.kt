/*
 * Holds the editable state of one fence screen and turns it into an update request. fenceDetail
 * loads the fence and the home's users. It keeps the response as the working request plus a JSON
 * snapshot as a baseline. It fills the leave and arrive device lists, counts, switches and
 * distance label through LiveData. Selection callbacks then change the lists, users, distance and
 * panel settings, raising the deviceSelected or userSelected flags. initReq copies that state into
 * the working request: save sends it only after initReq passes, and checkReqChanged runs it
 * without toasts and compares the result against the snapshot.
 */
package cn.com.elbelio.fence

import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.PanelMessage
import cn.com.elbelio.bean.local.FenceDistanceBean
import cn.com.elbelio.bean.local.WSFenceModeBean
import cn.com.elbelio.bean.res.FenceDetailRes
import cn.com.elbelio.bean.res.HomeDeviceBase
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.bean.res.HomeUserBean
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.net.repository.FenceRep
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.App
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.blankj.utilcode.util.CloneUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * The two device lists are typed Any because, besides HomeDeviceBean entries, they can hold the
 * addItem placeholder string; every reader filters them by type before using ids or modes.
 */
class FenceVM(private val context: App) : AndroidViewModel(context) {
    private val rep = FenceRep()
    val isOwnerFence = MutableLiveData<Boolean>()

    /**
     * Shows the not-set label until fenceDetail finds both distances, or distanceChanged posts the
     * set label.
     */
    val distanceSet = MutableLiveData<String>().apply {
        value = SysUtil.getString(R.string.set_had_not)
    }
    val deviceCount = MutableLiveData<String>()
    val userCount = MutableLiveData<String>()
    /**
     * Compared against 1 and 0 by the toggles and by initReq; fenceDetail posts 0 when the
     * response has no value.
     */
    val switchLeave = MutableLiveData<Int>()
    val switchBack = MutableLiveData<Int>()

    val deviceLeaveData = mutableListOf<Any>()
    val deviceLeaveChanged = MutableLiveData<Boolean>()
    /**
     * Posted by panelCallback with a row index so a single row can be redrawn instead of the whole
     * list.
     */
    val deviceLeaveIndexChanged = MutableLiveData<Int>()
    val deviceBackData = mutableListOf<Any>()
    val deviceBackChanged = MutableLiveData<Boolean>()
    val deviceBackIndexChanged = MutableLiveData<Int>()
    val userData = mutableListOf<HomeUserBean>()
    /**
     * Placeholder entry put into both device lists whenever no device is present.
     */
    private val addItem = "add"

    val saveSuccess = MutableLiveData<Boolean>()

    var userDataJson: String? = null

    /**
     * Filled from the loaded fence, replaced by distanceChanged, and copied field by field into
     * the request by initReq.
     */
    var distanceBean: FenceDistanceBean? = null
    private var curHomeDeviceLeave: HomeDeviceBean? = null
    private var curHomeDeviceBack: HomeDeviceBean? = null
    /**
     * One index shared by both panels; only selectBackPanel records which list it belongs to.
     */
    private var curHomeDeviceIndex: Int? = null
    /**
     * Null until a panel is chosen, then true for the arrive list and false for the leave list.
     */
    private var selectBackPanel: Boolean? = null

    private val homeRep = HomeRep()

    /**
     * 围栏详情
     */
    fun fenceDetail() {
        requestNet {
            // If the home user list cannot be fetched, nothing else is loaded or posted.
            val homeUserRes = homeRep.getHomeUser() ?: return@requestNet
            rep.fenceDetail()?.let {
                it.smart_fence_enduser_id?.run {
                    val mIds = arrayListOf<String>()
                    userData.clear()
                    // userData is reset to every in-fence home user, independent of the ids stored
                    // on the fence.
                    userData.addAll(homeUserRes.list.filter { user -> user.isInFence() })
                    // Keeps only ids whose home user exists and is in the fence, e.g. "a,b,c" with
                    // b outside the fence becomes "a,c".
                    split(",").forEach { id ->
                        val homeUserBean =
                            homeUserRes.list.find { user -> TextUtils.equals(user.enduser_id, id) }
                        homeUserBean?.run {
                            if (isInFence()) mIds.add(enduser_id!!)
                        }
                    }
                    // Rewritten before the snapshot below, so the change-check baseline already
                    // holds the filtered id string.
                    it.smart_fence_enduser_id = mIds.joinToString(",")
                    LogPet.e("mIds :${it.smart_fence_enduser_id}")
                }
                isOwnerFence.postValue(it.isOwnerFence())
                fenceDetailReq = it
                distanceBean = it.getDistance()
                // Baseline for checkReqChanged; the working request itself is mutated later by
                // initReq.
                fenceDetailResJson = JsonUtil.toJson(it)
                //默认配置是自己,添加设备
                deviceLeaveData.clear()
                deviceBackData.clear()
                when {
                    //没有设备
                    it.deviceCount() == 0 -> {
                        deviceBackData.add(addItem)
                        deviceLeaveData.add(addItem)
                    }
                    //有设备,但到达和离开列表都为空
                    it.arriveDeviceData().isNullOrEmpty() && it.leaveDeviceData()
                        .isNullOrEmpty() -> {
                        deviceBackData.add(addItem)
                        deviceLeaveData.add(addItem)
                    }
                    else -> {
                        // Reached only when at least one of the two lists is non-empty; an empty
                        // side is filled from the other with Mode and SetT cleared, so both lists
                        // show the same devices without settings.
                        if (it.arriveDeviceData()!!.isEmpty()) {
                            it.leaveDeviceData()!!.forEach { deviceData ->
                                deviceData.Mode = null
                                deviceData.SetT = null
                                deviceBackData.add(deviceData)
                            }
                        } else {
                            deviceBackData.addAll(it.arriveDeviceData()!!)
                        }
                        if (it.leaveDeviceData()!!.isEmpty()) {
                            it.arriveDeviceData()!!.forEach { deviceData ->
                                deviceData.Mode = null
                                deviceData.SetT = null
                                deviceLeaveData.add(deviceData)
                            }
                        } else {
                            deviceLeaveData.addAll(it.leaveDeviceData()!!)
                        }
                    }
                }
                // Switches, counts and change flags are posted only after both device lists are
                // rebuilt.
                switchLeave.postValue(it.smart_fence_leave_switch ?: 0)
                switchBack.postValue(it.smart_fence_arrive_switch ?: 0)
                deviceCount.postValue(it.deviceCountImpl())
                userCount.postValue(it.userCountImpl())
                deviceLeaveChanged.postValue(true)
                deviceBackChanged.postValue(true)
                // Set only when both distances are non-empty and non-zero, e.g. leave "100" with
                // arrive "0" still shows not set.
                it.smart_fence_leave_distance?.run {
                    if (!TextUtils.isEmpty(this) && toFloat() != 0f && !TextUtils.isEmpty(it.smart_fence_arrive_distance) && it.smart_fence_arrive_distance!!
                            .toFloat() != 0f
                    ) {
                        distanceSet.postValue(SysUtil.getString(R.string.set_had))
                    } else {
                        distanceSet.postValue(SysUtil.getString(R.string.set_had_not))
                    }
                } ?: run {
                    distanceSet.postValue(SysUtil.getString(R.string.set_had_not))
                }
            }
        }
    }

    /**
     * Null when no user is selected, otherwise the user ids joined with commas.
     */
    fun getUserIds(): String? {
        if (userData.isEmpty()) return null
        return userData.joinToString(",") { it.enduser_id.toString() }
    }

    fun getDeviceIds(): String? {
        // Only the arrive list is used, and the placeholder string drops out through the type
        // filter.
        val backIds = deviceBackData.filterIsInstance(HomeDeviceBean::class.java)
        if (backIds.isEmpty()) return null
        return backIds.map { it.device_id }.joinToString(",")
    }

    /**
     * Working request, created by fenceDetail and overwritten in place by initReq before it is
     * sent or compared.
     */
    var fenceDetailReq: FenceDetailRes? = null
    private var fenceDetailResJson: String? = null

    /**
     * 选中的设备
     */
    private var deviceSelected = false

    /**
     * Merges a device selection into both lists: unselected devices are removed, new ones are
     * added, and devices already present keep their panel settings.
     */
    fun selectedDevice(json: String?) {
        if (json.isNullOrEmpty()) return
        val mSelectDeviceData: List<HomeDeviceBean> =
            JsonUtil.fromJson(json, object : TypeToken<List<HomeDeviceBean>>() {}.type)
        deviceCount.postValue(
            String.format(
                SysUtil.getString(R.string.count_stub),
                mSelectDeviceData.size
            )
        )
        // An empty selection puts both lists back to the placeholder alone.
        if (mSelectDeviceData.isEmpty()) {
            deviceLeaveData.clear()
            deviceBackData.clear()
            deviceLeaveData.add(addItem)
            deviceBackData.add(addItem)
        } else {
            //展示为提示文字时候,直接重置
            if (deviceLeaveData.filterIsInstance(String::class.java).isNotEmpty()) {
                deviceLeaveData.clear()
                deviceBackData.clear()
            }
            val addToLeaveList = arrayListOf<HomeDeviceBean>()
            val addToArriveList = arrayListOf<HomeDeviceBean>()
            //删除
            deviceLeaveData.removeIf {
                it is HomeDeviceBean && mSelectDeviceData.find { d -> it.device_id == d.device_id } == null
            }
            deviceBackData.removeIf {
                it is HomeDeviceBean && mSelectDeviceData.find { d -> it.device_id == d.device_id } == null
            }
            //添加操作
            mSelectDeviceData.forEach {
                val leaveFilter = deviceLeaveData.filterIsInstance(HomeDeviceBean::class.java)
                    .find { d -> it.device_id == d.device_id }
                if (leaveFilter == null) {
                    it.Mode = null
                    it.SetT = null
                    // Deep clones give the leave and arrive lists separate objects, so a panel
                    // change on one row does not alter the same device in the other list.
                    addToLeaveList.add(CloneUtils.deepClone(it, HomeDeviceBean::class.java))
                }
                deviceBackData.filterIsInstance(HomeDeviceBean::class.java)
                    .find { d -> it.device_id == d.device_id }
                    ?: run {
                        it.Mode = null
                        it.SetT = null
                        addToArriveList.add(CloneUtils.deepClone(it, HomeDeviceBean::class.java))
                    }
            }
            deviceLeaveData.addAll(addToLeaveList)
            deviceBackData.addAll(addToArriveList)
        }
        deviceBackChanged.postValue(true)
        deviceLeaveChanged.postValue(true)
        // Raised even for an empty selection, so initReq will then write "[]" for both device JSON
        // fields.
        deviceSelected = true
    }

    /**
     * 已选用户
     */
    var userSelected = false
    /**
     * Replaces userData wholesale with the parsed selection and posts its count; initReq applies
     * it only while userSelected is true.
     */
    fun selectUser(json: String?) {
        if (json.isNullOrEmpty()) return
        val mSelectUserData: List<HomeUserBean> =
            JsonUtil.fromJson(json, object : TypeToken<List<HomeUserBean>>() {}.type)
        userCount.postValue(
            String.format(
                SysUtil.getString(R.string.count_stub),
                mSelectUserData.size
            )
        )
        userSelected = true
        userData.clear()
        userData.addAll(mSelectUserData)
    }

    fun setLeaveSwitch() {
        // Reads value, which LiveData updates only once a posted value is delivered on the main
        // thread.
        switchLeave.postValue(if (switchLeave.value == 1) 0 else 1)
    }

    fun setBackSwitch() {
        switchBack.postValue(if (switchBack.value == 1) 0 else 1)
    }

    /**
     * 已选距离
     */
    fun distanceChanged(mBean: FenceDistanceBean) {
        // Marks the distance as set whatever the bean contains; initReq checks the actual
        // distances.
        distanceBean = mBean
        distanceSet.postValue(SysUtil.getString(R.string.set_had))
    }

    /**
     * 已选面板--离开状态
     */
    fun selectLeavePanel(bean: HomeDeviceBean, index: Int) {
        // Remembers the row so panelCallback can write the panel result into that same list
        // element.
        selectBackPanel = false
        curHomeDeviceLeave = bean
        curHomeDeviceIndex = index
    }

    fun selectBackPanel(bean: HomeDeviceBean, index: Int) {
        selectBackPanel = true
        curHomeDeviceBack = bean
        curHomeDeviceIndex = index
    }

    fun panelCallback(event: PanelMessage) {
        // The flag is raised before the panel check, so it is raised even when no panel was chosen
        // and nothing is changed.
        deviceSelected = true
        when (selectBackPanel) {
            true -> {
                // Edits the object held in the list, so the new SetT, OnOf and Mode end up in the
                // JSON that initReq builds.
                curHomeDeviceBack?.run {
                    SetT = event.data.Settemp
                    OnOf = event.data.Power
                    Mode = event.data.Mode.toString()
                }
                curHomeDeviceIndex?.let { deviceBackIndexChanged.postValue(it) }
            }
            false -> {
                curHomeDeviceLeave?.run {
                    SetT = event.data.Settemp
                    OnOf = event.data.Power
                    Mode = event.data.Mode.toString()
                }
                curHomeDeviceIndex?.let { deviceLeaveIndexChanged.postValue(it) }
            }
            // No panel was chosen yet, so the event is ignored.
            null -> {}
        }
    }

    fun save() {
        // Validation and toasts happen before any request, and nothing is sent if initReq fails.
        if (!initReq()) return
        requestNet {
            val detailReq = fenceDetailReq ?: return@requestNet
            LogPet.e("detailRes:\n${JsonUtil.toJson(detailReq)}")
            // Success is reported only for a non-null update result; the sent request is also
            // broadcast on EventBus.
            rep.fenceUpdate(detailReq)?.let {
                saveSuccess.postValue(true)
                EventBus.getDefault().post(detailReq)
            }
        }
    }

    fun checkReqChanged(): Boolean {
        // Applies the current state without toasts and without the default account id; the return
        // value is ignored. This also clears deviceSelected and userSelected, yet the request
        // keeps the written values for a later save.
        initReq(false)
        // Without a loaded baseline, it reports a change.
        if (fenceDetailReq == null || null == fenceDetailResJson) return true
        //排除设备别名的干扰
        val oldRes = JsonUtil.fromJson(
            fenceDetailResJson!!,
            FenceDetailRes::class.java
        )
        // Device aliases are blanked on both sides, so only an alias difference does not count as
        // a change.
        oldRes.leave_device?.run {
            val mData =
                JsonUtil.fromJson<List<WSFenceModeBean>>(this, object :
                    TypeToken<List<WSFenceModeBean>>() {}.type)
            LogPet.e("mdata:${JsonUtil.toJson(mData)}")
            mData.forEach {
                it.device_alias = ""
            }
            oldRes.leave_device = JsonUtil.toJson(mData)
        }

        oldRes.arrive_device?.run {
            val mData =
                JsonUtil.fromJson<List<WSFenceModeBean>>(this, object :
                    TypeToken<List<WSFenceModeBean>>() {}.type)
            LogPet.e("mdata:${JsonUtil.toJson(mData)}")
            mData.forEach {
                it.device_alias = ""
            }
            oldRes.arrive_device = JsonUtil.toJson(mData)
        }

        val oldJson = JsonUtil.toJson(oldRes)

        val newJson = JsonUtil.toJson(fenceDetailReq!!)

        // A JSON round trip copies the working request, so blanking aliases does not alter what
        // save sends.
        val newRes = JsonUtil.fromJson(newJson, FenceDetailRes::class.java)
        newRes.leave_device?.run {
            val mData =
                JsonUtil.fromJson<List<WSFenceModeBean>>(this, object :
                    TypeToken<List<WSFenceModeBean>>() {}.type)
            LogPet.e("mdata:${JsonUtil.toJson(mData)}")
            mData.forEach {
                it.device_alias = ""
            }
            newRes.leave_device = JsonUtil.toJson(mData)
        }

        newRes.arrive_device?.run {
            val mData =
                JsonUtil.fromJson<List<WSFenceModeBean>>(this, object :
                    TypeToken<List<WSFenceModeBean>>() {}.type)
            LogPet.e("mdata:${JsonUtil.toJson(mData)}")
            mData.forEach {
                it.device_alias = ""
            }
            newRes.arrive_device = JsonUtil.toJson(mData)
        }
        val newJson1 = JsonUtil.toJson(newRes)

        LogPet.e("req:\n$oldJson")
        LogPet.e("res:\n$newJson1")
        // Changed when the normalized JSON strings differ.
        return !TextUtils.equals(newJson1, oldJson)
    }

    /**
     * Copies distance, switches, devices and users into the working request. With needToast false,
     * it skips the distance, device, switch and mode checks, but the permission check still
     * toasts.
     */
    private fun initReq(needToast: Boolean = true): Boolean {
        fenceDetailReq ?: return false
        if (!fenceDetailReq!!.hasFencePermission()) {
            ToastPet.showShort(R.string.no_permission)
            return false
        }
        // Fails only when both distances are empty; one of them is enough.
        if (needToast && distanceBean?.distanceBack.isNullOrEmpty() && distanceBean?.distanceLeave.isNullOrEmpty()) {
            ToastPet.showShort(R.string.fence_distance_none1)
            return false
        }
        // A missing distance bean writes an empty address and null distances and coordinates.
        fenceDetailReq!!.smart_fence_address = distanceBean?.address ?: ""
        fenceDetailReq!!.smart_fence_arrive_distance = distanceBean?.distanceBack
        fenceDetailReq!!.smart_fence_leave_distance = distanceBean?.distanceLeave
        fenceDetailReq!!.lat = distanceBean?.lat
        fenceDetailReq!!.lon = distanceBean?.long

        //非本人围栏,不支持选择
        if (!fenceDetailReq!!.isOwnerFence()) {
            // Both switches are forced on, and the device, user and mode fields are left as
            // loaded.
            fenceDetailReq!!.smart_fence_arrive_switch = 1
            fenceDetailReq!!.smart_fence_leave_switch = 1
            return true
        }
        fenceDetailReq!!.smart_fence_arrive_switch = switchBack.value
        fenceDetailReq!!.smart_fence_leave_switch = switchLeave.value

        val deviceLeaveIds =
            deviceLeaveData.filterIsInstance(HomeDeviceBean::class.java)
        val deviceBackIds = deviceBackData.filterIsInstance(HomeDeviceBean::class.java)
        // An owner fence needs at least one real device in the arrive list.
        if (deviceBackIds.isEmpty() && needToast) {
            ToastPet.showShort(SysUtil.getString(R.string.device_select_none))
            return false
        }
        if (needToast) {
            if (switchBack.value == 0 && switchLeave.value == 0) {
                ToastPet.showShort(R.string.fence_arrive_leave_none)
                return false
            }
        }
        val ids: String = deviceLeaveIds.map { it.device_id }.joinToString(",")
        val arriveIds: String = when {
            deviceBackIds.isEmpty() -> ""
            else -> deviceBackIds.map { it.device_id }.joinToString(",")
        }
        // Only the arrive list's ids go into smart_fence_device_id.
        fenceDetailReq!!.smart_fence_device_id = arriveIds
        // For an owner fence with no users and none selected, the stored "userInfo" account id is
        // filled in on save only, not during the change check.
        if (fenceDetailReq!!.isOwnerFence() && fenceDetailReq!!.userIsEmpty() && (!userSelected || userData.isEmpty())) {
            if (needToast) {
                fenceDetailReq!!.smart_fence_enduser_id = ServiceConfig.getBean(
                    "userInfo",
                    UserInfoRes::class.java
                )?.enduser_id
            }
        } else {
            // Consumes the flag, so a later call keeps the ids already written; an empty selection
            // writes null.
            if (userSelected) {
                userSelected = false
                fenceDetailReq!!.smart_fence_enduser_id =
                    if (userData.isEmpty()) null else userData.joinToString(",") { it.enduser_id.toString() }
            }
        }
        val mLeaveModeList = arrayListOf<HomeDeviceBase>()
        deviceLeaveData.filterIsInstance(HomeDeviceBean::class.java).forEach {
            // createBase turns each device row into the entry that goes into the mode JSON.
            mLeaveModeList.add(it.createBase())
        }
        val mArriveModeList = arrayListOf<HomeDeviceBase>()
        deviceBackData.filterIsInstance(HomeDeviceBean::class.java).forEach {
            mArriveModeList.add(it.createBase())
        }

        // true when no device in the list has a mode set
        val emptyLeave = mLeaveModeList.find { it.hadSet() } == null
        val emptyArrive = mArriveModeList.find { it.hadSet() } == null
        // Null when the list is empty or no entry hadSet, so devices without a mode are not sent.
        var leaveDeviceJson =
            if (mLeaveModeList.isEmpty() || emptyLeave) null else JsonUtil.toJson(
                mLeaveModeList
            )
        var arriveDeviceJson =
            if (mArriveModeList.isEmpty() || emptyArrive) null else JsonUtil.toJson(
                mArriveModeList
            )
        // Mode JSON is written only after a device or panel change, with "[]" instead of null;
        // otherwise the loaded JSON stays.
        if (deviceSelected) {
            deviceSelected = false
            fenceDetailReq!!.leave_device = leaveDeviceJson ?: "[]"
            fenceDetailReq!!.arrive_device = arriveDeviceJson ?: "[]"
        }

        if (needToast) {
            // Passes if any enabled side has a mode. For example, leave on without modes and
            // arrive on with one mode passes; arrive off with a mode only on the arrive side
            // fails.
            var pass = if (switchLeave.value == 1) {
                !leaveDeviceJson.isNullOrEmpty()
            } else {
                false
            }
            pass = if (switchBack.value == 1) {
                pass || !arriveDeviceJson.isNullOrEmpty()
            } else {
                pass
            }

            if (!pass) {
                ToastPet.showShort(R.string.fence_mode_none)
                return false
            }
        }
        LogPet.e("~~~~.ensureId:\n${fenceDetailReq!!.smart_fence_enduser_id}")
        return true
    }

}
