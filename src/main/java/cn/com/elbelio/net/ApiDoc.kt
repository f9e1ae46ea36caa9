package cn.com.elbelio.net

import cn.com.elbelio.bean.req.FeedbackAddReq
import cn.com.elbelio.bean.req.FeedbackReplyReq
import cn.com.elbelio.bean.res.AgreementRes
import cn.com.elbelio.bean.res.AllReadRes
import cn.com.elbelio.bean.res.AppVersionRes
import cn.com.elbelio.bean.res.FaqRes
import cn.com.elbelio.bean.res.FeedbackDetailRes
import cn.com.elbelio.bean.res.FeedbackRes
import cn.com.elbelio.bean.res.LinkRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.bean.res.TextConfigRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *@description： 文本相关
 **/
interface ApiDoc {
    /**
     * 获取版本号
     */
    @GET("/api/enduser/app_version")
    suspend fun appVersion(): BaseResp<AppVersionRes>

    /**
     * 用户注册协议
     */
    @GET("/api/enduser/app_user_agreement/")
    suspend fun userAgreement(): BaseResp<AgreementRes>

    /**
     * 隐私政策
     */
    @GET("/api/enduser/app_privacy_policy/")
    suspend fun userPrivacy(): BaseResp<AgreementRes>

    /**
     * faq
     */
    @GET("/api/enduser/app_faq/")
    suspend fun userFaq(): BaseResp<FaqRes>

    /**
     * 意见反馈 提交
     */
    @POST("/api/enduser/feedback/")
    suspend fun feedbackAdd(@Body req: FeedbackAddReq): BaseResp<NullObjectRes>

    /**
     * 读取所有反馈中是否有新的回复
     */
    @GET("/api/enduser/feedback/is_all_read")
    suspend fun feedbackIsAllRead(): BaseResp<AllReadRes>

    /**
     * 读取所有反馈数据
     */
    @GET("/api/enduser/feedback/")
    suspend fun feedbackData(@QueryMap req: Map<String, @JvmSuppressWildcards Any>): BaseResp<FeedbackRes>

    /**
     * 修改反馈为已读
     */
    @PUT("/api/enduser/feedback/")
    suspend fun feedbackModify(@Body req: Map<String, Int>): BaseResp<NullObjectRes>

    /**
     * 读取对应反馈的回复
     */
    @GET("/api/enduser/feedback/reply")
    suspend fun feedbackDetail(@Query("feedback_id") feedback_id: Int): BaseResp<FeedbackDetailRes>

    /**
     * 反馈回复 提交
     */
    @POST("/api/enduser/feedback/reply")
    suspend fun feedbackReply(@Body req: FeedbackReplyReq): BaseResp<NullObjectRes>

    /**
     * app link config
     */
    @GET("/api/enduser/link")
    suspend fun enduserLink(@Query("link_name") link_name: String?): BaseResp<LinkRes>


    /**
     * text config
     */
    @GET("/api/enduser/text_configuration")
    suspend fun textConfiguration(@Query("text") text: String?): BaseResp<TextConfigRes>

}
