/*
 * Declares Retrofit suspend endpoints for homes: creating, listing, reading, editing and deleting
 * a home, switching the current home, listing its devices and members, inviting, accepting and
 * removing members, plus weather and coordinate-to-city lookups. Results come back wrapped in
 * BaseResp. Many calls carry identifying data either as a home_id query parameter or inside
 * string-keyed maps, so callers must build those maps with the server's field names.
 */
package cn.com.elbelio.net

import cn.com.elbelio.bean.req.HomeCreateReq
import cn.com.elbelio.bean.req.HomeInviteReq
import cn.com.elbelio.bean.req.HomeModifyReq
import cn.com.elbelio.bean.res.HomeDetailRes
import cn.com.elbelio.bean.res.HomeDeviceRes
import cn.com.elbelio.bean.res.HomeInviteRes
import cn.com.elbelio.bean.res.HomeRes
import cn.com.elbelio.bean.res.HomeUserRes
import cn.com.elbelio.bean.res.LocationRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.bean.res.WeatherInfoRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The one path /api/enduser/home/ serves create (POST), list (GET), edit (PUT) and delete
 * (DELETE), told apart only by HTTP method. getHome's Boolean is sent in its string form.
 * grantInvite accepts null map values, and how those are written depends on the converter
 * configured on the Retrofit instance.
 */
interface ApiHome {

    /**
     * 创建家庭
     */
    @POST("/api/enduser/home/")
    suspend fun createHome(@Body req: HomeCreateReq): BaseResp<NullObjectRes>

    /**
     * 获取家庭列表
     */
    @GET("/api/enduser/home/")
    suspend fun getHome(@Query("is_relation") isRelation: Boolean): BaseResp<HomeRes>

    /**
     * 获取家庭详细信息
     */
    @GET("/api/enduser/home/detail")
    suspend fun homeDetail(@Query("home_id") homeId: String): BaseResp<HomeDetailRes>

    /**
     * 修改家庭信息
     */
    @PUT("/api/enduser/home/")
    suspend fun modifyHome(@Body homeId: HomeModifyReq): BaseResp<NullObjectRes>

    /**
     * 删除家庭
     */
    @DELETE("/api/enduser/home/")
    suspend fun deleteHome(@Query("home_id") homeId: String): BaseResp<NullObjectRes>

    /**
     * 切换当前家庭
     */
    @PUT("/api/enduser/home/switch_current_home/")
    suspend fun changeHome(@Body map: Map<String, String>): BaseResp<NullObjectRes>


    /**
     *  获取家庭中用户设备
     */
    @GET("/api/enduser/home/device")
    suspend fun homeDevice(@QueryMap req: Map<String, String>): BaseResp<HomeDeviceRes>

    /**
     *  家庭成员邀请
     */
    @POST("/api/enduser/home/invite_enduser")
    suspend fun inviteEnduser(@Body req: HomeInviteReq): BaseResp<HomeInviteRes>

    /**
     * 同意加入家庭
     */
    @POST("/api/enduser/home/grant_invite")
    suspend fun grantInvite(@Body req: Map<String, String?>): BaseResp<NullObjectRes>

    /**
     * 删除家庭成员
     */
    @POST("/api/enduser/home/delete_member")
    suspend fun deleteMember(@Body req: Map<String, String>): BaseResp<NullObjectRes>

    /**
     * 获取家庭成员
     */
    @GET("/api/enduser/home/enduser")
    suspend fun getHomeUser(@Query("home_id") homeId: String): BaseResp<HomeUserRes>


    /**
     * 获取天气信息
     */
    @POST("/api/enduser/weather/oneHour/")
    suspend fun getWeatherOneHour(@Body map: Map<String, String>): BaseResp<WeatherInfoRes>

    /**
     * 获取城市信息(经纬度转城市)
     */
    @POST("/api/enduser/weather/geoTolocation/")
    suspend fun geoToLocation(@Body req: Map<String, String>): BaseResp<LocationRes>


}
