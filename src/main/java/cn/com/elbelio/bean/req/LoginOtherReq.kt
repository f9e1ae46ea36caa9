package cn.com.elbelio.bean.req

import cn.com.privemex.util.SpUtil

/**
 * 第三方登录：code 为微信授权返回的 code；registration_id 与 LoginReq 一样取自存储的 "mobClientId"
 */
data class LoginOtherReq(
    val code: String,
    val platform: String = "wechat",
    val registration_id: String = SpUtil.getString("mobClientId") ?: "abc",
    val push_type: String = "android"
)
