/*
 * Builds one TimerAddReq step by step from the screens' inputs: device ids, task name, week-repeat
 * flags, time and mode settings. addTimer checks that a time and a mode were chosen, turns the
 * weekly flags into schedule commands, and sends the request through TimerRep inside requestNet. A
 * non-null response posts addSuccess. canComplete is recomputed whenever the time or the mode
 * changes.
 */
package cn.com.elbelio.timer.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.PanelMessage
import cn.com.elbelio.bean.local.SetTimeBean
import cn.com.elbelio.bean.req.TimerAddReq
import cn.com.elbelio.bean.res.Allsch
import cn.com.elbelio.bean.res.Commands
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.bean.res.WeekSch
import cn.com.elbelio.net.repository.TimerRep
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.ToastPet

class TimerAddVM : ViewModel() {
    /**
     * 选中的第一个设备
     */
    var firstHomeDeviceBean: HomeDeviceBean? = null

    /**
     * 模式配置
     */
    var panelProperties: PanelMessage? = null

    var timeValue: String? = null

    val timerName = MutableLiveData<String>()

    private val timerRep = TimerRep()

    // 请求阶段
    val req = TimerAddReq()

    /**
     * 收到服务器响应的请求对象作为成功与否的标识
     */
    val addSuccess = MutableLiveData<Boolean>()


    /**
     * 未选择时间时为 -1
     */
    var time: Long = -1L

    /**
     * True once setTime and setModeAndTemp have both run; unlike addTimer, it does not check
     * hadSet.
     */
    val canComplete = MutableLiveData<Boolean>()

    // 每周重复的选择状态
    var mWeekRepeatData = mutableListOf<SetTimeBean>()

    fun addTimer() {
        if (time == -1L) {
            ToastPet.showShort(R.string.timer_time_select)
            return
        }
        // A null panelProperties, null data or hadSet() false all fail, since only an exact true
        // passes.
        if (panelProperties?.data?.hadSet() != true) {
            ToastPet.showShort(R.string.mode_temp_select)
            return
        }
        // Commands are built only after both checks pass, so they never carry a missing time.
        initCommands()
        // A null result leaves addSuccess unposted, so the screen stays open.
        requestNet {
            timerRep.addTimer(req)
                ?.let { addSuccess.postValue(true) }
        }
    }

    private fun initCommands() {
        val commands = Commands()
        val weekSchList = mutableListOf<WeekSch>()
        // One WeekSch per entry, in list order. For flags [true, false, true], the days are a
        // WeekSch holding one Allsch, an empty WeekSch, and another WeekSch holding one Allsch. An
        // empty list yields no days.
        for (weekRepeat in mWeekRepeatData) {
            if (weekRepeat.selected) {
                val allsch = mutableListOf<Allsch>()
                allsch.add(
                    Allsch(
                        panelProperties?.data?.Mode,
                        panelProperties?.data?.Power,
                        panelProperties?.data?.Settemp,
                        time
                    )
                )
                weekSchList.add(WeekSch(allsch))
            } else {
                weekSchList.add(WeekSch())
            }
        }
        commands.WeekSch = weekSchList
        req.commands = commands
    }

    /**
     * 选择设备
     */
    fun selectDevice(filter: List<HomeDeviceBean>) {
        // Throws on an empty list; only the first device is kept separately.
        firstHomeDeviceBean = filter[0]
        // Ids "a" and "b" give "a,b"; a null id leaves an empty segment, as in "a,".
        req.device_id = filter.joinToString(",") {
            it.device_id ?: ""
        }
    }

    /**
     * 设置任务名称
     */
    fun setTimerName(name: String) {
        req.task_name = name
    }

    fun setTimeRepeat(timeData: List<SetTimeBean>) {
        LogPet.e("timeData:${timeData.isEmpty()}")
        // Clearing first means a repeated call keeps only the latest selection.
        this.mWeekRepeatData.clear()
        this.mWeekRepeatData.addAll(timeData)
    }

    fun setTime(time: Long, value: String) {
        this.time = time
        this.timeValue = value
        checkEnable()
    }

    fun setModeAndTemp(event: PanelMessage) {
        panelProperties = event
        checkEnable()
    }

    private fun checkEnable() {
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        canComplete.postValue(time != -1L && panelProperties != null)
    }


}
