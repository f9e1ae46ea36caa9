/*
 * Immutable holder for an account with its verify_code and verify_code_key.
 */
package cn.com.elbelio.bean.req

data class CheckVerifyCodeReq(
    val account: String,
    val verify_code: String,
    val verify_code_key: String

)
