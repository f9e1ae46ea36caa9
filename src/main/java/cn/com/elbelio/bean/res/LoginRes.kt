/*
 * Holds access and refresh tokens with Int expiries; needCreateHome is mutable and defaults to
 * false.
 */
package cn.com.elbelio.bean.res

data class LoginRes(
	val access_token: String,
	val access_token_expires_in: Int,
	val refresh_token: String,
	val refresh_token_expires_in: Int,
	var needCreateHome: Boolean = false
)
