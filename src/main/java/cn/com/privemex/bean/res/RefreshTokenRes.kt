package cn.com.privemex.bean.res

/**
 * 刷新 token 的结果
 */
data class RefreshTokenRes(
    val access_token: String,
    val access_token_expires_in: Int,
    val refresh_token: String,
    val refresh_token_expires_in: Int
)
