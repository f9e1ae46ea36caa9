/*
 * Reads the JSON code of every response after the request has run and turns failures into
 * ApiException. On the refresh-token endpoint, a code other than 0 or 200 only posts
 * LoginInvalidEvent. On other paths, code 10001 gets a token under a class-wide lock and retries
 * the request once with it. Any remaining code besides 0 and 200 is thrown. getResponseBody peeks
 * at the body, so the returned response still has its content.
 */
package cn.com.privemex.net

import cn.com.privemex.bean.event.LoginInvalidEvent
import cn.com.privemex.bean.event.TokenRefreshEvent
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.api.RefreshTokenRep
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 拦截token过期
 * 用于用户登录后刷新token
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val url = response.request().url().encodedPath()
        // Bodies typed octet-stream yield null and are passed through without any code check.
        val responseBody = getResponseBody(response)?:return response
        // The body must be a JSON object with an int code; otherwise JSONObject throws
        // JSONException instead of ApiException.
        val result = JSONObject(responseBody)
        val code = result.getInt("code")
        if (url.contains("/api/enduser/refresh_token/")){
            when(code) {
                0, 200 -> {
                    return response
                }
            }
            // Reached for any code other than 0 or 200. The response is still returned, not
            // thrown.
            EventBus.getDefault().post(LoginInvalidEvent())
            return response
        }else {
            when (code) {
                10001 -> {
                    // This blocks the OkHttp thread until the refresh ends. A token that another
                    // call has already refreshed is reused, and only a refresh of its own posts
                    // TokenRefreshEvent. A null result clears the cache and throws the original
                    // 10001 error.
                    val res = synchronized(TokenInterceptor::class.java) {
                        val sentAuth = chain.request().header("Authorization")
                        val currentToken = ServiceConfig.getToken()
                        // Example: sent "token A" while "B" is stored yields "B" with no network
                        // call. A request sent with no Authorization header always refreshes.
                        if (sentAuth != null && !currentToken.isNullOrEmpty() && sentAuth != "token $currentToken") {
                            currentToken
                        } else {
                            runBlocking { RefreshTokenRep().refreshToken() }
                                ?.also { EventBus.getDefault().post(TokenRefreshEvent()) }
                        }
                    }?:let{
                        ServiceConfig.clearCache()
                        val msg = result.getString("message")
                        var dataStr: String = ""
                        if (result.has("data")) {
                            // data must be a JSON object here; getJSONObject throws if it is an
                            // array or a string.
                            dataStr = result.getJSONObject("data").toString()
                        }
                        throw ApiException(code, msg, dataStr)
                    }
                    val builder = chain.request().newBuilder()
                    // Reads the token back from ServiceConfig rather than using res, so the retry
                    // carries whatever is stored now.
                    ServiceConfig.getToken()?.let {
                        if (!it.isNullOrEmpty()) {
                            if (!url.contains(".zip")) {
                                // Removing the header first keeps the retry from carrying two
                                // Authorization headers.
                                builder.removeHeader("Authorization")
                                builder.addHeader("Authorization","token $it")
                            }
                        }
                    }
                    val newRequest = builder.build()
                    // The retried response is returned without a code check, so a second 10001
                    // does not trigger another refresh.
                    return chain.proceed(newRequest)
                }
            }
        }
        // Reached for any code except 10001 on non-refresh paths.
        when (code) {
            0, 200 -> {
                return response
            }
        }
        // message is required; getString throws JSONException when it is missing.
        val msg = result.getString("message")
        var dataStr: String = ""
        if (result.has("data")) {
            dataStr = result.getJSONObject("data").toString()
        }
        throw ApiException(code, msg, dataStr)
    }

    private fun getResponseBody(response: Response): String? {

        var charset: Charset = Charset.forName("UTF-8")
        val responseBody = response.body()

        val source = responseBody!!.source()
        // This buffers the whole body without consuming it, so later readers still get the
        // full body. A read that fails midway throws its IOException to the caller.
        source.request(java.lang.Long.MAX_VALUE)
        val buffer = source.buffer

        val contentType = responseBody.contentType()
        // subtype is the part after the slash, e.g. "octet-stream" for application/octet-stream.
        if (contentType != null && contentType.subtype().contains("octet-stream")) {
            return null
        }
        if (contentType != null) {
            try {
                // Keeps UTF-8 when the Content-Type names no charset; an unsupported charset is
                // logged and UTF-8 is used.
                val contentCharset = contentType.charset(charset)
                if (contentCharset != null) {
                    charset = contentCharset
                }
            } catch (e: UnsupportedCharsetException) {
                e.printStackTrace()
            }

        }

        // Reading from a clone leaves the buffer intact for whoever reads the response body later.
        val body = buffer.clone().readString(charset)
        return body
    }
}
