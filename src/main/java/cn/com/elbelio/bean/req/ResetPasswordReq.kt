/*
 * Same shape as RegisterReq: all fields required, with password alone mutable after construction.
 */
package cn.com.elbelio.bean.req

data class ResetPasswordReq(
    val account: String,
    var password: String,
    val verify_code: String,
    val verify_code_key: String
)
