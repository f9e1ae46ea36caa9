/*
 * Request body for submitting feedback. The phone version and brand defaults call SysUtil each
 * time an instance is built, while app_version defaults to a fixed literal.
 */
package cn.com.elbelio.bean.req

import cn.com.privemex.util.SysUtil

data class FeedbackAddReq(
    val feedback_title: String,// 反馈标题
    val feedback_content: String,// 反馈内容
    val feedback_image: String? = null,// 反馈图片
    val app_version: String? = "1.0.2",// 应用版本
    val mobile_version: String? = SysUtil.getPhoneVersion(),// 手机版本
    val push_type: String? = "android",// 推送平台
    val brand: String? = SysUtil.getPhoneBrand()// 手机品牌
)
