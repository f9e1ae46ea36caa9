/*
 * Gives the app's home features a single access point, backed by the ApiHome Retrofit service:
 * home lists, members, invitations, devices, location lookup and weather. Each method calls one
 * endpoint and passes the reply through convert to the method's result type. If either the call or
 * the conversion gives null, the method returns null. getHomeUser and getHomeDevice use the
 * current home stored in ServiceConfig.homeId, and getHomeDevice also keeps a JSON cache of its
 * result under the "homeDevice" key.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.enum_.GrantType
import cn.com.elbelio.bean.req.HomeCreateReq
import cn.com.elbelio.bean.req.HomeInviteReq
import cn.com.elbelio.bean.req.HomeModifyReq
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.bean.res.HomeDetailRes
import cn.com.elbelio.bean.res.HomeDeviceRes
import cn.com.elbelio.bean.res.HomeInviteRes
import cn.com.elbelio.bean.res.HomeRes
import cn.com.elbelio.bean.res.HomeUserRes
import cn.com.elbelio.bean.res.LocationRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.bean.res.WeatherInfoRes
import cn.com.elbelio.net.ApiHome
import cn.com.privemex.bean.BaseResp
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.RetrofitManager
import cn.com.privemex.util.JsonUtil

class HomeRep {
    /**
     * The service is obtained once for each HomeRep instance, and every method shares it.
     */
    private val serviceHome: ApiHome =
        RetrofitManager.getService(ApiHome::class.java)

    suspend fun homeList(req: Boolean): List<HomeBean>? {
        // Returns only the list field, so the caller cannot tell a null reply from a reply whose
        // list is null.
        return serviceHome.getHome(req)?.convert<HomeRes>()?.list
    }

    suspend fun getHomeUser(): HomeUserRes? {
        val home = ServiceConfig.homeId

        // If there is no current home, the request still goes out, with an empty string as the
        // home id.
        return serviceHome.getHomeUser(home ?: "")?.convert<HomeUserRes>()
    }
    suspend fun changeHome(homeId:String): NullObjectRes? {
        val map = mapOf("home_id" to homeId)
        return serviceHome.changeHome(map)?.convert<NullObjectRes>()
    }

    suspend fun createHome(req: HomeCreateReq): NullObjectRes? {
        return serviceHome.createHome(req)?.convert<NullObjectRes>()
    }

    suspend fun homeDetail(req: String): HomeDetailRes? {
        return serviceHome.homeDetail(req)?.convert<HomeDetailRes>()
    }

    suspend fun modifyHomeName(name: HomeModifyReq): NullObjectRes? {
        return serviceHome.modifyHome(name)?.convert<NullObjectRes>()
    }

    suspend fun deleteHome(homeId: String): NullObjectRes? {
        return serviceHome.deleteHome(homeId)?.convert<NullObjectRes>()
    }

    suspend fun deleteMember(homeId: String, ensurerId: String): NullObjectRes? {
        // The parameter ensurerId is sent under the key "enduser_id".
        val map = mapOf("home_id" to homeId, "enduser_id" to ensurerId)
        return serviceHome.deleteMember(map)?.convert<NullObjectRes>()
    }

    suspend fun inviteEnduser(homeId: HomeInviteReq): HomeInviteRes? {
        return serviceHome.inviteEnduser(homeId)?.convert<HomeInviteRes>()
    }

    suspend fun grantInvite(
        grantType: GrantType,
        inviteKey: String? = null,
        home_id: String? = null
    ): NullObjectRes? {
        // null or empty parameters are left out of the request
        val map = mapOf("invite_key" to inviteKey, "grant_type" to grantType.name,"home_id" to home_id).filter { !it.value.isNullOrEmpty() }
        return serviceHome.grantInvite(map)?.convert<NullObjectRes>()
    }
    suspend fun getHomeDevice(): HomeDeviceRes? {
        val homeId = ServiceConfig.homeId
        // With no current home, the cache is cleared and null is returned before any network call.
        if(homeId.isNullOrEmpty()){
            ServiceConfig.saveBean("homeDevice","")
            return null
        }
        var map = mapOf("home_id" to homeId)

        var res =  serviceHome.homeDevice(map)?.convert<HomeDeviceRes>()

        res?.let {
            // Only a reply with a non-empty list is serialized whole and cached.
            if(!it.list.isNullOrEmpty()){
                val resCache: String = JsonUtil.toJson(res)
                ServiceConfig.saveBean("homeDevice", resCache)
                return res}
        }

        // Reached for a null reply or an empty list, so the cache is emptied while the reply
        // itself (possibly non-null) is still returned.
        ServiceConfig.saveBean("homeDevice","")
        return res
    }

    suspend fun getGeoLocation(lat: String, lon: String): LocationRes?{
        val map = mapOf("lat" to lat, "lon" to lon)
        return serviceHome.geoToLocation(map)?.convert<LocationRes>()

    }

    suspend fun getWeatherOneHour(areacode: String): WeatherInfoRes? {
        val map = mapOf("areacode" to areacode)
        return serviceHome.getWeatherOneHour(map)?.convert<WeatherInfoRes>()
    }
}
