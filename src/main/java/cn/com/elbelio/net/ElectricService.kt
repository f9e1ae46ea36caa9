package cn.com.elbelio.net

import cn.com.elbelio.bean.res.ElectricRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 耗电服务
 */
interface ElectricService {

    /**
     * 本月耗电
     * @param homeId 家庭id
     */
    @GET("/api/enduser/electricity/current_month")
    suspend fun currentMonth(@Query("home_id")homeId: String):BaseResp<ElectricRes>

}
