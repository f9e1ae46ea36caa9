/*
 * Wraps a Retrofit-built FenceService as suspend calls; each forwards its request and returns null
 * when the service returns null, otherwise the response's convert() result.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.event.GeoFenceEvent
import cn.com.elbelio.bean.req.FenceGrantReq
import cn.com.elbelio.bean.res.FenceDetailRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.net.FenceService
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.RetrofitManager

class FenceRep {

    private val service = RetrofitManager.getService(FenceService::class.java)

    suspend fun fenceUpdate(req: FenceDetailRes): NullObjectRes? {
        // Overwrites the caller's home_id with the configured home before sending, so the passed
        // object is changed.
        req.home_id = ServiceConfig.homeId
        return service.fenceUpdate(req)?.convert()
    }

    /**
     * The default reads ServiceConfig.homeId anew at every call.
     */
    suspend fun fenceDetail(homeId: String = ServiceConfig.homeId): FenceDetailRes? {
        return service.fenceDetail(homeId)?.convert()
    }

    suspend fun fenceEvent(req: GeoFenceEvent): NullObjectRes? {
        return service.fenceEvent(req)?.convert()
    }

    suspend fun fenceGrant(req: FenceGrantReq): NullObjectRes? {
        return service.fenceGrant(req.toMap())?.convert()
    }
}
