/*
 * Wraps the timer endpoints of the ApiTimer service obtained from RetrofitManager. Each suspend
 * method builds either a TimerAddReq body or a parameter map carrying the current home id, calls
 * the service, and returns the converted response, or null when the service returns null.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.req.TimerAddReq
import cn.com.elbelio.bean.res.BaseListRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.net.ApiTimer
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.RetrofitManager

class TimerRep {
    private val service = RetrofitManager.getService(ApiTimer::class.java)

    suspend fun addTimer(req: TimerAddReq):NullObjectRes? {
       return service.timerAdd(req)?.convert()
    }

    suspend fun delete(taskIds: String?): NullObjectRes? {
        // Unlike timerData this map is not filtered, so a null task id and an empty home id are
        // still put in the request map.
        val map = mapOf<String, Any?>(
            "task_id" to taskIds,
            "home_id" to (ServiceConfig.homeId ?: "")
        )
        return service.deleteTimer(map)?.convert()
    }
    suspend fun timerModify(req:TimerAddReq):NullObjectRes?{
        return service.timerModify(req)?.convert()
    }

    suspend fun timerData(next:String?=null):BaseListRes<TimerAddReq>?{
        // For example, a first page with next null and homeId null reduces to just page_size=10,
        // since the null next and the empty home_id are filtered out.
        val map = mapOf<String, Any?>(
            "home_id" to (ServiceConfig.homeId ?:""),
            "next" to next,
            "page_size" to 10
        ).filter {
            // drop null and empty-string parameters
            it.value != null && it.value != ""
        }
        return  service.timerData(map)?.convert()
    }

    suspend fun timerDetail(taskId:String?):TimerAddReq?{
        // Like delete, the map is sent unfiltered, so a null taskId stays in the request map.
        val map = mapOf<String, Any?>(
            "task_id" to taskId,
            "home_id" to (ServiceConfig.homeId ?:"")
        )
        return  service.timerDetail(map)?.convert()
    }
}
