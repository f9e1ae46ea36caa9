/*
 * Declares Retrofit suspend endpoints for devices: category and per-product type config lookup,
 * detail and full shadow state, batch on/off and batch commands, single-property commands,
 * renaming, unbinding, sharing and granting. Every call returns its payload inside BaseResp.
 * Bodies are either typed request beans or plain string maps, whose keys the caller must spell as
 * the server expects. Unbinding goes through @HTTP with method DELETE, and its map is sent as
 * query parameters rather than a body.
 */
package cn.com.elbelio.net

import cn.com.elbelio.bean.req.DeviceBatchReq
import cn.com.elbelio.bean.req.DeviceCommandReq
import cn.com.elbelio.bean.req.DeviceGrantReq
import cn.com.elbelio.bean.req.DeviceNameReq
import cn.com.elbelio.bean.req.DeviceShareReq
import cn.com.elbelio.bean.res.CategoryRes
import cn.com.elbelio.bean.res.DeviceBatchSwitchRes
import cn.com.elbelio.bean.res.DeviceCommandRes
import cn.com.elbelio.bean.res.DeviceConfigRes
import cn.com.elbelio.bean.res.DeviceFullRes
import cn.com.elbelio.bean.res.DeviceShareRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *@description： 设备相关
 **/
interface ApiDevice {

    /**
     * Each path begins with a slash, so Retrofit resolves it from the host root and drops any path
     * segment in the configured base URL; trailing slashes are sent as written.
     */
    @GET("/api/enduser/category_list")
    suspend fun categoryList(): BaseResp<CategoryRes>

    /**
     * 获取设备类型配置
     */
    @GET("/api/enduser/device_type_config")
    suspend fun deviceTypeConfig(@Query("product_id") product_id: String): BaseResp<DeviceConfigRes>

    /**
     * 设备详情
     */
    @POST("/api/enduser/detail")
    suspend fun deviceDetail(@Body req: Map<String, String>): BaseResp<NullObjectRes>

    /**
     * 设备状态查询 获取完整shadow属性
     */
    @POST("/api/enduser/thing_shadow/")
    suspend fun deviceFullProperties(@Body req: Map<String, String>): BaseResp<DeviceFullRes>


    /**
     * 批量开关
     */
    @GET("/api/enduser/home/on_off")
    suspend fun deviceBatchSwitch(@Query("home_id") home_id: String): BaseResp<DeviceBatchSwitchRes>

    /**
     * 批量指令下发
     */
    @POST("/api/enduser/batch_command")
    suspend fun deviceBatchCommand(@Body req: DeviceBatchReq): BaseResp<NullObjectRes>

    /**
     * 单个设备单个属性
     */
    @POST("/api/enduser/command")
    suspend fun deviceCommand(@Body req: DeviceCommandReq): BaseResp<DeviceCommandRes>

    /**
     * 修改设备名称
     */
    @PUT("/api/enduser/update_device_name")
    suspend fun modifyDeviceName(@Body req: DeviceNameReq): BaseResp<NullObjectRes>

    /**
     * 设备解绑
     */
    @HTTP(method = "DELETE", path = "/api/enduser/unbind_device")
    suspend fun deviceUnbind(@QueryMap req: Map<String, String>): BaseResp<NullObjectRes>

    /**
     * 设备分享 / 权限管理
     */
    @POST("/api/enduser/share_device")
    suspend fun deviceShare(@Body req: DeviceShareReq): BaseResp<DeviceShareRes>

    /**
     * 设备授权
     */
    @POST("/api/enduser/grant_device")
    suspend fun deviceGrant(@Body req: DeviceGrantReq): BaseResp<NullObjectRes>

}
