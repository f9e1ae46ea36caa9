/*
 * Holds the state for viewing and editing one timer task, identified by taskId. getTimerDetail
 * loads the task from TimerRep, posts it to detail, keeps a JSON snapshot in timerUpdate and
 * unpacks its commands into commandsBean and the flat list data. Edits to the name, switch,
 * weekdays and time points change the current TimerAddReq in place. The time-point edits are
 * written back into commandsBean's WeekSch entries, so save sends them and back can compare
 * against the snapshot. Most methods do nothing or skip work until the first load has populated
 * detail and commandsBean.
 */
package cn.com.elbelio.timer.detail

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.SetTimeBean
import cn.com.elbelio.bean.req.TimerAddReq
import cn.com.elbelio.bean.res.Allsch
import cn.com.elbelio.bean.res.Commands
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.net.repository.TimerRep
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.dialog.DialogCommon1
import cn.com.privemex.dialog.DialogEdit
import cn.com.privemex.ext.requestNet
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.google.gson.Gson

class TimerDetailVM constructor(private val taskId: String) : ViewModel() {
    private val rep = TimerRep()
    var commandsBean: Commands? = null
    /**
     * Once loaded, index 0 holds the string "TimerAdd" and the following entries are the Allsch
     * time points shared by every enabled weekday.
     */
    val data = mutableListOf<Any>()
    val dataChanged = MutableLiveData<Boolean>()
    /**
     * Snapshot of the task as loaded; back compares it with the current detail to detect unsaved
     * edits.
     */
    var timerUpdate: String? = null
    val deleteSuccess = MutableLiveData<Boolean>()
    val addSuccess = MutableLiveData<Boolean>()
    val detail = MutableLiveData<TimerAddReq>()
    fun getTimerDetail() {
        requestNet {
            val results = rep.timerDetail(taskId)
            if (results != null) {
                detail.postValue(results)
                timerUpdate = JsonUtil.toJson(results)
                commandsBean = results.commandsBean()
                commandsBean?.WeekSch?.let { weekSch ->
                    val sch = weekSch.find { !it.allsch.isNullOrEmpty() }
                    data.clear()
                    data.add("TimerAdd")
                    if (sch != null) {
                        sch.allsch?.let { data.addAll(it) }
                    }
                    dataChanged.postValue(true)
                }
            }
        }
    }

    fun getWeekRepeatData(selectTime: MutableList<SetTimeBean>): MutableList<SetTimeBean> {
        // A day counts as selected whenever its WeekSch entry has a non-null allsch, even if that
        // list is empty. Entries beyond selectTime's size are ignored, and the same list is
        // returned after being changed.
        commandsBean?.WeekSch?.forEachIndexed { index, bean ->
            if (index < selectTime.size) {
                selectTime[index].selected = bean.allsch != null
            }
        }
        return selectTime
    }

    fun deleteTimer(aty: BaseActivity) {
        DialogCommon1(
            title = SysUtil.getString(R.string.delete_ensure_hint),
            ensureMsg = SysUtil.getString(R.string.delete),
            cancelMsg = SysUtil.getString(R.string.delete_not),
            ensureCallback = {
                requestNet {
                    // Only a non-null result counts as success; otherwise nothing is posted.
                    if (rep.delete(taskId) != null) {
                        deleteSuccess.postValue(true)
                    }
                }
            },
            cancelCallback = {},
        ).show(aty.supportFragmentManager, "deleteTimer")
    }

    fun modifyNickName(aty: BaseActivity) {
        DialogEdit(
            title = SysUtil.getString(R.string.timer_name),
            content = detail.value?.task_name,
            maxLength = 16,
            hint = SysUtil.getString(R.string.timer_name_input),
            contentEmptyHint = SysUtil.getString(R.string.empty_name_hint),
            ensureCallback = {
                detail.value?.run {
                    // The existing request object is changed and posted again, so observers see
                    // the new name.
                    task_name = it
                    detail.postValue(this)
                }
            }
        ).show(aty.supportFragmentManager, "modifyNickName")
    }

    fun changedSwitch() {
        detail.value?.run {
            // Any status other than 1 becomes 1, so 0 becomes 1 and 1 becomes 0.
            status = if (status == 1) {
                0
            } else {
                1
            }
            detail.postValue(this)
        }
    }

    fun weekChanged(selectedTime: List<SetTimeBean>) {
        val selected = data.filterIsInstance<Allsch>()
        val dataWeek = commandsBean?.WeekSch
        if (dataWeek.isNullOrEmpty()) {
            return
        }
        selectedTime.forEachIndexed { index, bean ->
            if (index < dataWeek.size) {
                // Every selected day gets the same list instance, and unselected days get null.
                // For example, with Monday selected and Tuesday not, WeekSch[0].allsch becomes the
                // current points and WeekSch[1].allsch becomes null.
                dataWeek[index].allsch = if (bean.selected) selected else null
            }
        }
        detail.value?.commands = commandsBean
        LogPet.e(Gson().toJson(dataWeek))
    }

    fun timerChanged(bean: Allsch, position: Int, isSave: Boolean) {
        if (isSave) {
            // position indexes data, where index 0 is the marker string, so it must point at an
            // Allsch entry for this cast to work.
            val source = data[position] as Allsch
            source.mode = bean.mode
            source.settime = bean.settime
            source.settemp = bean.settemp
            source.power = bean.power
        } else {
            // Removal uses equality and drops the first matching entry.
            data.remove(bean)
        }
        updateCommands()
        dataChanged.postValue(true)
    }

    private fun updateCommands() {
        val dataWeek = commandsBean?.WeekSch
        if (dataWeek.isNullOrEmpty()) {
            LogPet.e("dataWeek is null!!")
            return
        }
        dataWeek.forEach {
            // Only days that are still enabled are refreshed, so a day cleared to null by
            // weekChanged stays off.
            if (it.allsch != null) {
                it.allsch = data.filterIsInstance<Allsch>()
            }
        }
        detail.value?.commands = commandsBean
    }


    fun timerAdd(bean: Allsch) {
        //不允许同一个定时任务中有重复的时间点
        val timerSame = data.filterIsInstance<Allsch>().find {
            it.settime == bean.settime
        }
        if (timerSame != null) {
            ToastPet.showShort(R.string.timer_same)
            return
        }
        data.add(bean)
        updateCommands()
        dataChanged.postValue(true)
    }

    fun getCurTimes(): String {
        // For example, points whose settime values are 480 and 1020 give "480,1020".
        return data.filterIsInstance<Allsch>().joinToString(separator = ",") { it.settime.toString() }
    }

    fun save() {
        detail.value?.let {
            val commands = it.commandsBean()
            if (commands != null) {
                // The two checks run only when detail and its commands exist; either failure shows
                // a toast and stops the save before any request is made.
                if (!commands.hadSelectedWeek()) {
                    ToastPet.showShort(R.string.timer_repeat_week_none)
                    return
                }
                if (commands.weekImpl().isEmpty()) {
                    ToastPet.showShort(R.string.timer_repeat_none)
                    return
                }
            }
        }
        requestNet {
            if (rep.timerModify(detail.value!!) != null) {
                addSuccess.postValue(true)
            }
        }
    }

    fun back(aty: BaseActivity) {
        val new = Gson().toJson(detail.value)
        // Identical JSON means nothing changed, so the screen closes at once. Otherwise the
        // dialog's ensure button closes it without saving, and cancel keeps the user on the
        // screen.
        if (TextUtils.equals(timerUpdate, new)) {
            aty.finish()
            return
        }
        DialogCommon(
            title = SysUtil.getString(R.string.ensure_return),
            content = SysUtil.getString(R.string.data_changed_back_hint),
            contentGravity = Gravity.CENTER,
            ensureMsg = SysUtil.getString(R.string.save_not),
            cancelMsg = SysUtil.getString(R.string.see_later),
            ensureCallback = {
                aty.finish()
            },
            cancelCallback = {}
        ).show(aty.supportFragmentManager, "back")
    }

    fun initDevice(mSelectDevice: MutableList<HomeDeviceBean>, mDeviceData: List<HomeDeviceBean>) {
        mSelectDevice.clear()
        if (mSelectDevice.isEmpty()) {
            // device_id is a comma-separated id list. Devices are added in mDeviceData order, and
            // an id listed twice adds its device twice.
            detail.value?.device_id?.split(",")?.let { split ->
                mDeviceData.forEach {
                    split.forEach { id ->
                        if (it.device_id == id) {
                            mSelectDevice.add(it)
                        }
                    }
                }
            }
        }

    }
}
