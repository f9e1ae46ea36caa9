/*
 * Declares Retrofit suspend endpoints for scheduled tasks on one path, where the HTTP verb picks
 * the action; TimerAddReq serves as both request body and returned item type.
 */
package cn.com.elbelio.net

import cn.com.elbelio.bean.req.TimerAddReq
import cn.com.elbelio.bean.res.BaseListRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * 设备功能接口
 */
interface ApiTimer {

    /**
     * Sends the same body type as timerAdd; only PUT versus POST differs.
     */
    @PUT("/api/enduser/task/")
    suspend fun timerModify(@Body req:TimerAddReq):BaseResp<NullObjectRes>

    @POST("/api/enduser/task/")
    suspend fun timerAdd(@Body req:TimerAddReq):BaseResp<NullObjectRes>

    /**
     * Retrofit rejects null values in a query map, so leave keys out rather than passing null.
     */
    @GET("/api/enduser/task/")
    suspend fun timerData(@QueryMap map:Map<String,@JvmSuppressWildcards Any?>):BaseResp<BaseListRes<TimerAddReq>>

    @GET("/api/enduser/task/detail")
    suspend fun timerDetail(@QueryMap map:Map<String,@JvmSuppressWildcards Any?>):BaseResp<TimerAddReq>

    /**
     * 删除定时器
     */
    @HTTP(method = "DELETE", path = "/api/enduser/task/")
    suspend fun deleteTimer(@QueryMap map:Map<String,@JvmSuppressWildcards Any?>):BaseResp<NullObjectRes>

}
