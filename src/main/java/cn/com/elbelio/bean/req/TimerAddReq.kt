/*
 * Holds one timed task in both directions. When built locally, commands is a Commands object; from
 * the server it is parsed JSON or a string, and commandsBean turns either form into Commands.
 * Because selected is a transient field, Gson leaves it out of the request.
 */
package cn.com.elbelio.bean.req

import cn.com.elbelio.R
import cn.com.elbelio.bean.res.Commands
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.SysUtil
import com.google.gson.Gson

/**
 * 定时任务：新增、修改时提交，列表、详情时返回的也是它。
 * device_id 为逗号分隔的设备 id；status 1 为开启。
 */
data class TimerAddReq(
    var task_id: String? = null,
    var task_name: String? = null,
    var device_id: String? = null,
    var home_id: String? = ServiceConfig.homeId,
    var status: Int = 1,
    var commands: Any? = null
) {
    // 列表编辑时的选中状态，不提交
    @Transient
    var selected: Boolean = false

    fun statusImpl(): Boolean = status == 1

    /**
     * 提交时 commands 为 Commands；服务器返回的是 json（对象或字符串），转成 Commands 使用
     */
    fun commandsBean(): Commands? {
        val data = commands ?: return null
        if (data is Commands) return data
        val gson = Gson()
        val json = if (data is String) data else gson.toJson(data)
        return gson.fromJson(json, Commands::class.java)
    }

    //已选设备数
    fun deviceIdCount(): String {
        // Counts the comma-separated ids, so "3,8,12" gives 3 and a null or empty device_id gives
        // 0. The count is then filled into count_stub.
        val count = if (device_id.isNullOrEmpty()) 0 else device_id!!.split(",").size
        return String.format(SysUtil.getString(R.string.count_stub), count)
    }
}
