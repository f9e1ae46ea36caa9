/*
 * All four fields are required; only password is var, so it can be replaced after construction.
 */
package cn.com.elbelio.bean.req

data class RegisterReq(
    val account: String,
    var password: String,
    val verify_code: String,
    val verify_code_key: String
)
