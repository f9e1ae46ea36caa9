/*
 * Carries login fields; registration_id defaults to the stored mobClientId, read on each
 * construction, else a fixed fallback.
 */
package cn.com.elbelio.bean.req

import cn.com.privemex.util.SpUtil

data class LoginReq(
    val account: String,
    val login_type: String,
    var password: String? = null,
    val verify_code: String? = null,
    val verify_code_key: String? = null,
    val registration_id: String? = SpUtil.getString("mobClientId")?:"abc",
    val push_type: String = "android"
)
