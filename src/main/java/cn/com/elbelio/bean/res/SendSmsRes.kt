/*
 * Carries the key returned after requesting an SMS verification code.
 */
package cn.com.elbelio.bean.res

data class SendSmsRes(
    val verify_code_key: String
)
