/*
 * Adds headers to each outgoing OkHttp request. push_type is always set. For hosts outside
 * amazonaws.com that have a stored token, it also adds auth, app id, nonce, timestamp, language
 * and a sign computed from them.
 */
package com.pellerel.mylibra

import com.blankj.utilcode.util.EncryptUtils
import com.pellerel.mylibra.base.BaseAPi
import com.pellerel.mylibra.utils.AppUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor: Interceptor{
      @Throws(IOException::class)
      override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder()
            builder.addHeader("push_type", "Android").build()

            // Requests to AWS are sent without the signed headers
            if (!builder.build().url().host().contains("amazonaws.com")){
                // nonce and ts are sent as headers and also go into the sign, so the receiver can
                // rebuild the same string.
                var nonce = AppUtils.getRandomString(32)
                var time = System.currentTimeMillis()/1000
                var token = com.pellerel.mylibra.sputils.SPUtil.SPInstance.getSting("token")
                // With no stored token, no auth or sign headers are added at all.
                if (token != null) {
                    builder  .addHeader("Authorization","token $token")
                        .addHeader("appid",BaseAPi.APPID)
                        .addHeader("nonce","$nonce")
                        .addHeader("ts",time.toString())
                        .addHeader("lan_code","${com.pellerel.mylibra.sputils.SPUtil.SPInstance.getSting("language")}")
                    // The signed text is APPID, APPSERECT, nonce and ts joined by commas. Its MD5
                    // hex digest in upper case becomes the sign header.
                    var unSignMeg = BaseAPi.APPID + "," + BaseAPi.APPSERECT + "," + nonce + "," + time
                    var sign = EncryptUtils.encryptMD5ToString(unSignMeg).uppercase()
                    builder.addHeader("sign",sign).build()
                }
            }
            return chain.proceed(builder.build())
      }
}
