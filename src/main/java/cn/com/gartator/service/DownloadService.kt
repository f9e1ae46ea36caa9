/*
 * Retrofit declarations for downloading H5 zip packages from full URLs and for fetching a
 * product's panel by product id and released version.
 */
package cn.com.gartator.service

import cn.com.gartator.h5load.bean.PanelRes
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    fun downLoadH5ZipFile(@Url path: String?): Observable<ResponseBody?>?

    @Streaming
    @GET
    fun downLoadH5ZipFile1(@Url path: String?): Response<ResponseBody>

    @GET("/api/enduser/product_pannel")
    suspend fun productPanel(@Query("product_id") product_id: String,@Query("released_ver") released_ver: String): PanelRes



}
