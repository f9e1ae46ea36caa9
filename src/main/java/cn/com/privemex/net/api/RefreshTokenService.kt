/*
 * Retrofit interface for the token refresh call, a suspending PUT that sends a string map as the
 * request body and returns a wrapped RefreshTokenRes.
 */
package cn.com.privemex.net.api

import cn.com.privemex.bean.BaseResp
import cn.com.privemex.bean.res.RefreshTokenRes
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * 刷新token
 */
interface RefreshTokenService {

    companion object {
        const val REFRESH_TOKEN = "/api/enduser/refresh_token/"
    }


    //刷新token
    @PUT(REFRESH_TOKEN)
    suspend fun refreshToken(@Body map: Map<String, String>): BaseResp<RefreshTokenRes>

}
