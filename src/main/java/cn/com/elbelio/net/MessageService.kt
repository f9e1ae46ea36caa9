/*
 * Declares Retrofit suspend calls for user messages: listing, detail, deletion, marking as read
 * and a read-state summary. The interface-level @JvmSuppressWildcards makes every Map<String,
 * Any?> parameter a plain Map<String, Object> in the Java signature, which Retrofit needs for
 * query maps.
 */
package cn.com.elbelio.net

import cn.com.elbelio.bean.req.MessageUpdateReq
import cn.com.elbelio.bean.res.MessageDetailRes
import cn.com.elbelio.bean.res.MessageDeviceRes
import cn.com.elbelio.bean.res.MessageFenceRes
import cn.com.elbelio.bean.res.MessageInviteRes
import cn.com.elbelio.bean.res.MessageNoticeRes
import cn.com.elbelio.bean.res.MessageStatisticsRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * 消息相关服务
 */
@JvmSuppressWildcards
interface MessageService {

    /**
     * messageList and the next three GETs send an identical request to one path and differ only in
     * the type the reply is parsed into, so the caller picks the method matching the messages its
     * query asks for; every result is nullable.
     */
    @GET("/api/enduser/message/")
    suspend fun messageList(@QueryMap map:Map<String,Any?>): BaseResp<MessageInviteRes>?

    @GET("/api/enduser/message/")
    suspend fun messageNoticeList(@QueryMap map:Map<String,Any?>): BaseResp<MessageNoticeRes>?

    @GET("/api/enduser/message/")
    suspend fun messageFenceList(@QueryMap map:Map<String,Any?>): BaseResp<MessageFenceRes>?

    @GET("/api/enduser/message/")
    suspend fun messageDeviceList(@QueryMap map:Map<String,Any?>): BaseResp<MessageDeviceRes>?

    @DELETE("/api/enduser/message")
    suspend fun messageDelete(@QueryMap map:Map<String,Any?>): BaseResp<NullObjectRes>?

    @GET("/api/enduser/message/detail")
    suspend fun messageDetail(@QueryMap map:Map<String,Any?>): BaseResp<MessageDetailRes>?

    @PUT("/api/enduser/message_is_read/")
    suspend fun messageUpdate(@Body req:MessageUpdateReq?): BaseResp<NullObjectRes>?
    /**
     * 获取消息推送统计
     */
    @GET("/api/enduser/message/is_all_read")
    suspend fun messageStatistics(): BaseResp<MessageStatisticsRes>?
}
