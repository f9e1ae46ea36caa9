/*
 * Repository for the message module: each suspend method builds request parameters, calls the
 * matching MessageService endpoint, and returns the response passed through convert(), or null
 * when the service call returns null. The four list methods share messageReq, which sends a
 * message type, the paging cursor next and a fixed page size of 10, while detail and delete build
 * their own maps.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.enum_.MessageType
import cn.com.elbelio.bean.req.MessageUpdateReq
import cn.com.elbelio.bean.res.MessageDetailRes
import cn.com.elbelio.bean.res.MessageDeviceRes
import cn.com.elbelio.bean.res.MessageFenceRes
import cn.com.elbelio.bean.res.MessageInviteRes
import cn.com.elbelio.bean.res.MessageNoticeRes
import cn.com.elbelio.bean.res.MessageStatisticsRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.net.MessageService
import cn.com.privemex.bean.BaseResp
import cn.com.privemex.net.RetrofitManager

/**
 * 消息模块
 */
class MessageRep {

    /**
     * One service instance is fetched per MessageRep and shared by every call.
     */
    private val service = RetrofitManager.getService(MessageService::class.java)

    /**
     * 将请求Map中的空值全部处理掉
     */
    private fun messageReq(next: String?, type: String?) = mapOf(
        Pair("message_type", type),
        Pair("next", next),
        Pair("page_size", 10)
    ).filter { it.value != null && it.value != "" }

    /**
     * 获取邀请消息列表
     */
    suspend fun getMessageInvite(next: String?): MessageInviteRes? {
        // With next null the map is {message_type=invite, page_size=10}: null and empty values are
        // dropped, so the first page omits next.
        return service.messageList(messageReq(next, MessageType.invite.name))?.convert()
    }

    /**
     * 获取设备消息列表
     */
    suspend fun getMessageDevice(next: String?): MessageDeviceRes? {
        return service.messageDeviceList(messageReq(next, MessageType.device.name))?.convert()
    }

    /**
     * 获取电子围栏消息列表
     */
    suspend fun getMessageFence(next: String?): MessageFenceRes? {
        return service.messageFenceList(messageReq(next, MessageType.smart_fence.name))?.convert()
    }

    /**
     * 获取提醒消息列表
     */
    suspend fun getMessageNotice(next: String?): MessageNoticeRes? {
        return service.messageNoticeList(messageReq(next, MessageType.remind.name))?.convert()
    }

    /**
     * 获取消息详情
     */
    suspend fun messageDetail(messageType: MessageType, id: String?): MessageDetailRes? {
        // A null id removes the id key; an empty id is kept, since only nulls are filtered here.
        return service.messageDetail(
            mapOf(
                Pair("message_type", messageType.name),
                Pair("id", id)
            ).filterValues { it != null }
        )?.convert()
    }

    /**
     * 消息统计
     */
    suspend fun messageStatistics(): MessageStatisticsRes? {
        return service.messageStatistics()?.convert()
    }

    /**
     * 修改消息状态
     */
    suspend fun messageUpdate(req: MessageUpdateReq?): NullObjectRes? {
        return service.messageUpdate(req)?.convert()
    }

    /**
     * 删除消息
     */
    suspend fun messageDelete(messageType: MessageType, list: List<String>?): NullObjectRes? {
        // Ids ["a","b"] become ids="a,b"; a null list omits ids.
        return service.messageDelete(
            mapOf(
                Pair("message_type", messageType.name),
                Pair("ids", list?.joinToString(separator = ","))
            ).filterValues { it != null }
        )?.convert()
    }
}
