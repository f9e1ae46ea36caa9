/*
 * Wraps only the account, the single value this request carries.
 */
package cn.com.elbelio.bean.req

data class SendSmsReq(
    val account: String
)
