/*
 * Reads each response body as JSON into a CodeBean without using it up, and can fetch a new token
 * through a blocking PUT. The body is read through a cloned buffer, so the response passed on
 * still has its full body. getNewToken waits on a latch until the RequestManager callback has
 * stored the new token and enduser_id in SPUtil. It then returns that token, or an empty string on
 * failure.
 */
package com.pellerel.mylibra

import com.google.gson.Gson
import com.pellerel.mylibra.api.ApiUrl
import com.pellerel.mylibra.api.CallBack
import com.pellerel.mylibra.api.RequestManager
import com.pellerel.mylibra.base.BaseAPi
import com.pellerel.mylibra.bean.CodeBean
import com.pellerel.mylibra.bean.LoginToken
import com.pellerel.mylibra.ext.toJsonResult
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource

class UpdateTokenInterceptor: Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        var response =  chain.proceed(chain.request())
        try {
            // A null body throws here and lands in the catch below.
            val source: BufferedSource = response.body()!!.source()
            // Long.MAX_VALUE makes the source pull the whole body into its buffer before it is
            // read.
            source.request(Long.MAX_VALUE)
            val buffer: Buffer = source.buffer()
            val charset = Charset.forName("UTF-8")
            // Reading from a clone leaves the original buffer whole, so later readers still see
            // the body.
            val bodyString = buffer.clone().readString(charset)
            val baseBean = Gson().fromJson(bodyString, CodeBean::class.java)
            if (baseBean != null) {
                if (baseBean.code == ApiUrl.USER_DOES_NOT_EXIST.code){
                }
            }
        } catch (ex: Exception) {
            // A body that is not JSON, or any other read failure, is only printed, and the
            // response passes through unchanged.
            ex.printStackTrace()
        }
        return response
    }

    private fun getNewToken():String{
        var account = com.pellerel.mylibra.sputils.SPUtil.SPInstance.getSting("account")
        var enduser_id = com.pellerel.mylibra.sputils.SPUtil.SPInstance.getSting("enduser_id")
        var newToken  = ""
        // The latch turns the callback-based request into a blocking call. Each callback path must
        // count down, or await never returns.
        val latch = CountDownLatch(1)
        RequestManager.onRequest("PUT",
            mapOf(
                "account" to "$account",
                "app_id" to BaseAPi.APPID.toString() ,
                "enduser_id" to "$enduser_id"
            ),
            "/api/enduser/update_token/",object: CallBack {
                override fun result(t: String) {
                  try {
                   var result =  toJsonResult(t)
                    if (result.isNotEmpty()){
                        var loginToken = Gson().fromJson(result, LoginToken::class.java)
                        com.pellerel.mylibra.sputils.SPUtil.SPInstance.putSP("token",loginToken.token)
                        com.pellerel.mylibra.sputils.SPUtil.SPInstance.putSP("enduser_id",loginToken.enduser_id)
                        newToken =  loginToken.token
                    }else{
                        newToken  = ""
                    }
                  } finally {
                    // finally counts down even when parsing the result throws. newToken then stays
                    // empty, as set above.
                    latch.countDown()
                  }
                }

                override fun error(bean: CodeBean) {
                    newToken  = ""
                    latch.countDown()
                }
            })
        // Blocks the calling thread until result or error has run.
        latch.await()
        return newToken
    }
}
