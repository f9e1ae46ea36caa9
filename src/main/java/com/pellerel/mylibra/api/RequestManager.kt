/*
 * Sends an HTTP call, chosen by a method string, through a Retrofit service and hands the outcome
 * to a CallBack. GET and DELETE fold the map into the URL with AppUtils.getUrl, while PUT and POST
 * pass the map as it is. Responses go through toJson to result, and failures become a CodeBean
 * given to error, each inside runUI. The shared apiService can be swapped by reInitService.
 */
package com.pellerel.mylibra.api

import com.pellerel.mylibra.RetrofitManager
import com.pellerel.mylibra.request
import com.pellerel.mylibra.runUI
import com.pellerel.mylibra.bean.CodeBean
import com.pellerel.mylibra.ext.toJson
import com.pellerel.mylibra.utils.AppUtils
import retrofit2.Retrofit

object RequestManager {

    const val GET = "GET"
    const val PUT = "PUT"
    const val POST = "POST"
    const val DELETE = "DELETE"

    /**
     * 平台接口
     */
    var apiService: ApiService = RetrofitManager.getInstance().createService(ApiService::class.java)


    /**
     * 重新初始化
     */
    fun reInitService(retrofit: Retrofit) {
        // The field is read when each request block runs, so blocks that run after this use the
        // new service.
        apiService = retrofit.create(ApiService::class.java)
    }

    /**
     * 请求
     */
    fun onRequest(
        mode: String, map: Map<String, Any>, url: String, callBack: CallBack
    ) {
        // An empty url returns at once, and neither callback method is called.
        if (url.isEmpty()) {
            return
        }
        // A mode other than these four constants matches no branch and does nothing.
        when (mode) {
            GET -> { //GET
                val getUrl = AppUtils.getUrl(url, map)
                request({
                    runUI { callBack.error(CodeBean(it.errCode, it.errorMsg)) }
                }, {
                    // When getUrl gave null, the block ends without calling result or error.
                    if (getUrl == null) return@request
                    val result = apiService.getRequest(getUrl)
                    runUI { commonCallBack(callBack, result) }
                })
            }
            PUT -> { //PUT
                request({
                    runUI { callBack.error(CodeBean(it.errCode, it.errorMsg)) }
                }, {
                    val result = apiService.putRequest(url, map)
                    runUI { commonCallBack(callBack, result) }
                })
            }
            POST -> { //POST
                request({
                    runUI { callBack.error(CodeBean(it.errCode, it.errorMsg)) }
                }, {
                    val result = apiService.postRequest(url, map)
                    runUI { commonCallBack(callBack, result) }
                })
            }
            DELETE -> { //DELETE
                val getUrl = AppUtils.getUrl(url, map)
                request({
                    runUI { callBack.error(CodeBean(it.errCode, it.errorMsg)) }
                }, {
                    if (getUrl == null) return@request
                    val result = apiService.deleteRequest(getUrl)
                    runUI { commonCallBack(callBack, result) }
                })
            }
        }
    }


    private fun commonCallBack(callBack: CallBack, it: Any?) {
        // The response object is passed through toJson before it reaches the caller.
        callBack.result(it.toJson())
    }
}
