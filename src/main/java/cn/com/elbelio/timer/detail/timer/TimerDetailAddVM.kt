/*
 * Tracks the time and mode chosen for one timer point and tells whether either changed since the
 * page opened. initData sets the starting time for an edit. For a new point, time and initTime
 * both stay -1, so backCheck turns true once a time is set or any PanelMessage arrives.
 */
package cn.com.elbelio.timer.detail.timer

import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.event.PanelMessage
import cn.com.elbelio.bean.res.Allsch

/**
 * 定时详情中新增/编辑一个定时点：时间、模式温度
 */
class TimerDetailAddVM : ViewModel() {

    /**
     * 当天 00:00 起的秒数，未选择时为 -1
     */
    var time: Long = -1L

    /**
     * 面板返回的模式配置
     */
    var panelProperties: PanelMessage? = null

    // 编辑时进入页面的原始时间，用于判断是否修改过
    private var initTime: Long = -1L

    /**
     * 编辑已有定时点
     */
    fun initData(allsch: Allsch) {
        // A null settime maps to -1, the same as unselected.
        time = allsch.settime ?: -1L
        initTime = time
    }

    fun setTime(time: Long, value: String) {
        // Seconds since midnight, so 08:30 is stored as 30600.
        this.time = time
    }

    fun setModeAndTemp(event: PanelMessage) {
        // Any PanelMessage counts as a change in backCheck; it is not compared with the point's
        // stored mode.
        panelProperties = event
    }

    /**
     * 时间或模式温度改过时返回 true，返回前需确认
     */
    fun backCheck(): Boolean = time != initTime || panelProperties != null
}
