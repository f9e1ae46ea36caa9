/*
 * Wraps the ApiDevice endpoints for third-party devices as suspend calls, each passing the raw
 * response through convert to get a typed result or null. Most methods forward their argument
 * unchanged. Unbind and full-properties build key/value maps that add the current home id from
 * ServiceConfig, and categoryList also saves the fetched list to ServiceConfig as JSON. The only
 * state held is the service proxy, so the calls need no particular order.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.req.DeviceBatchReq
import cn.com.elbelio.bean.req.DeviceCommandReq
import cn.com.elbelio.bean.req.DeviceGrantReq
import cn.com.elbelio.bean.req.DeviceNameReq
import cn.com.elbelio.bean.req.DeviceShareReq
import cn.com.elbelio.bean.res.CategoryBean
import cn.com.elbelio.bean.res.CategoryRes
import cn.com.elbelio.bean.res.DeviceBatchSwitchRes
import cn.com.elbelio.bean.res.DeviceCommandRes
import cn.com.elbelio.bean.res.DeviceConfigBean
import cn.com.elbelio.bean.res.DeviceConfigRes
import cn.com.elbelio.bean.res.DeviceFullRes
import cn.com.elbelio.bean.res.DeviceShareRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.net.ApiDevice
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.RetrofitManager
import cn.com.privemex.util.JsonUtil

class DeviceRep {

    /**
     * Obtained once, when a DeviceRep is constructed; every method below goes through this proxy.
     */
    private val service: ApiDevice =
        RetrofitManager.getService(ApiDevice::class.java)

    /**
     * 第三方类型列表（同时缓存到本地配置）
     */
    suspend fun categoryList(): List<CategoryBean>? {
        // A null from the call, from convert or from list falls through to return null, and the
        // saved category cache is then left as it was.
        service.categoryList()?.convert<CategoryRes>()?.let { res ->
            res.list?.let {
                // The cache is written before returning, so even an empty list replaces what was
                // stored.
                ServiceConfig.saveCategory(JsonUtil.toJson(it))
                return it
            }
        }
        return null
    }

    /**
     * 修改第三方设备名称
     */
    suspend fun modifyDeviceName(req: DeviceNameReq): NullObjectRes? {
        return service.modifyDeviceName(req)?.convert()
    }

    /**
     * 第三方设备指令
     */
    suspend fun deviceCommand(req: DeviceCommandReq): DeviceCommandRes? {
        return service.deviceCommand(req)?.convert()
    }

    /**
     * 批量设备指令
     */
    suspend fun deviceBatchCommand(req: DeviceBatchReq): NullObjectRes? {
        return service.deviceBatchCommand(req)?.convert()
    }

    /**
     * 批量获取第三方设备开关状态
     */
    suspend fun deviceBatchSwitch(homeId: String = ServiceConfig.homeId): DeviceBatchSwitchRes? {
        // The default is read from ServiceConfig on each call, so it follows whichever home is
        // current at that moment.
        return service.deviceBatchSwitch(homeId)?.convert()
    }

    /**
     * 获取第三方设备参数配置
     */
    suspend fun deviceTypeConfig(pId: String): List<DeviceConfigBean>? {
        return service.deviceTypeConfig(pId)?.convert<DeviceConfigRes>()?.list
    }

    /**
     * 第三方设备解绑
     */
    suspend fun deviceUnbind(deviceId: String): NullObjectRes? {
        // The caller supplies only the device; the home id always comes from ServiceConfig at call
        // time.
        val map: MutableMap<String, String> = mutableMapOf()
        map["device_id"] = deviceId
        map["home_id"] = ServiceConfig.homeId
        return service.deviceUnbind(map)?.convert()
    }

    /**
     * 第三方设备状态信息
     */
    suspend fun deviceFullProperties(deviceId: String, productId: String): DeviceFullRes? {
        val map: MutableMap<String, String> = mutableMapOf()
        map["device_id"] = deviceId
        map["product_id"] = productId
        map["home_id"] = ServiceConfig.homeId
        return service.deviceFullProperties(map)?.convert()
    }

    /**
     * 第三方设备创建分享
     */
    suspend fun deviceShare(req: DeviceShareReq): DeviceShareRes? {
        return service.deviceShare(req)?.convert()
    }

    /**
     * 第三方设备授予权限
     */
    suspend fun deviceGrant(req: DeviceGrantReq): NullObjectRes? {
        return service.deviceGrant(req)?.convert()
    }

}
