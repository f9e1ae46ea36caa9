/*
 * Declares generic calls that take their full address from the caller through @Url, resolved
 * against the Retrofit base URL, and parse the reply into a Gson JsonObject. It also declares a
 * streamed zip download returned as an Observable.
 */
package com.pellerel.mylibra.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 通用请求：地址由调用方给出，返回原样的 json
 */
interface ApiService {

    @GET
    suspend fun getRequest(@Url url: String): JsonObject

    /**
     * The map is sent as the JSON request body.
     */
    @PUT
    suspend fun putRequest(@Url url: String, @Body map: Map<String, @JvmSuppressWildcards Any>): JsonObject

    @POST
    suspend fun postRequest(@Url url: String, @Body map: Map<String, @JvmSuppressWildcards Any>): JsonObject

    @DELETE
    suspend fun deleteRequest(@Url url: String): JsonObject

    /**
     * 下载面板 zip
     */
    @Streaming
    @GET
    fun downLoadH5ZipFile(@Url url: String): Observable<ResponseBody>
}
