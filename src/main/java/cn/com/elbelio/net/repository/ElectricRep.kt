/*
 * Fetches current-month electricity data for the home id read from ServiceConfig on each call, so
 * a changed id applies to the next fetch.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.res.ElectricRes
import cn.com.elbelio.net.ElectricService
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.RetrofitManager

class ElectricRep {
    private val service = RetrofitManager.getService(ElectricService::class.java)

    suspend fun getElectric(): ElectricRes? {
        val homeId = ServiceConfig.homeId;
       return service.currentMonth(homeId)?.convert<ElectricRes>()
    }
}
