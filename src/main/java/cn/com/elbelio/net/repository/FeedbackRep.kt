/*
 * Forwards feedback, app-version, read-state and link requests to the ApiDoc service and converts
 * each response to a typed result. A null response gives null, and nothing is stored between calls
 * except the service.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.req.FeedbackAddReq
import cn.com.elbelio.bean.req.FeedbackModifyReq
import cn.com.elbelio.bean.req.FeedbackReplyReq
import cn.com.elbelio.bean.res.AllReadRes
import cn.com.elbelio.bean.res.AppVersionRes
import cn.com.elbelio.bean.res.FeedbackDetailBean
import cn.com.elbelio.bean.res.FeedbackDetailRes
import cn.com.elbelio.bean.res.FeedbackRes
import cn.com.elbelio.bean.res.LinkRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.net.ApiDoc
import cn.com.privemex.net.RetrofitManager

class FeedbackRep {
    private val service = RetrofitManager.getService(ApiDoc::class.java)
    suspend fun feedbackList(next: String): FeedbackRes? {
        // Each list request asks for 5 entries.
        val pageSize: Int = 5
        // Drop parameters that are null or empty
        val params = mapOf(
            "page_size" to pageSize,
            "next" to next
        ).filter { it.value != null && it.value != "" }
        // With next = "", only page_size = 5 is sent. With a non-empty next, both keys are sent.
        return service.feedbackData(params)?.convert<FeedbackRes>();
    }

    suspend fun feedbackAdd(req: FeedbackAddReq): NullObjectRes? {
        return service.feedbackAdd(req)?.convert<NullObjectRes>();
    }

    suspend fun feedbackReply(req: FeedbackReplyReq): NullObjectRes? {
        return service.feedbackReply(req)?.convert<NullObjectRes>();
    }

    /**
     * Only the list is returned. It is null if either the response or its list is null.
     */
    suspend fun feedbackReplyData(feedbackId: Int): List<FeedbackDetailBean>? {
        val res = service.feedbackDetail(feedbackId)?.convert<FeedbackDetailRes>()
        return res?.list;
    }

    suspend fun appVersion(): AppVersionRes? {
        return service.appVersion()?.convert<AppVersionRes>();
    }

    suspend fun feedbackIsAllRead(): AllReadRes? {
        return service.feedbackIsAllRead()?.convert<AllReadRes>();
    }

    suspend fun feedbackModify(req: FeedbackModifyReq): NullObjectRes? {
        // Unlike add and reply, which pass their request objects directly, modify sends the map
        // built by toMap.
        val params = req.toMap()
        return service.feedbackModify(params)?.convert<NullObjectRes>();
    }

    suspend fun enduserLink(req: String?): LinkRes? {
        return service.enduserLink(req)?.convert<LinkRes>();
    }
}
