/*
 * Declares Retrofit suspend calls for a home's smart fence: read its detail, report a
 * GeoFenceEvent, update it and post a grant invite, each reply wrapped in BaseResp.
 */
package cn.com.elbelio.net

import cn.com.elbelio.bean.event.GeoFenceEvent
import cn.com.elbelio.bean.res.FenceDetailRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface FenceService {


    /**
     * 电子围栏详情
     */
    @GET("/api/enduser/home/smart_fence/")
    suspend fun fenceDetail(@Query("home_id") homeId: String?):BaseResp<FenceDetailRes>

    @POST("/api/enduser/home/smart_fence/")
    suspend fun fenceEvent(@Body req: GeoFenceEvent):BaseResp<NullObjectRes>


    /**
     * The type returned by fenceDetail is the body sent here; Retrofit throws if the body is null.
     */
    @PUT("/api/enduser/home/smart_fence/")
    suspend fun fenceUpdate(@Body req: FenceDetailRes?):BaseResp<NullObjectRes>

    @POST("/api/enduser/home/smart_fence/grant_invite/")
    suspend fun fenceGrant(@Body map: Map<String, String>):BaseResp<NullObjectRes>

}
