/*
 * Exchanges the stored refresh token for a new token pair through RefreshTokenService and saves
 * both returned tokens in ServiceConfig. If the response does not convert to a RefreshTokenRes,
 * nothing is saved and null is returned.
 */
package cn.com.privemex.net.api

import cn.com.privemex.bean.res.RefreshTokenRes
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.RetrofitManager

/**
 * 刷新token
 */
class RefreshTokenRep {

    private val service = RetrofitManager.getService(RefreshTokenService::class.java)

    suspend fun refreshToken(): RefreshTokenRes? {
        val refreshToken = ServiceConfig.refreshToken
        val map = mapOf("refresh_token" to refreshToken)
        service.refreshToken(map)?.let {
            it.convert<RefreshTokenRes>()?.let {res->
                ServiceConfig.saveToken(res.access_token)
                ServiceConfig.saveRefreshToken(res.refresh_token)
                return res
            }
        }
        return null
    }

}
