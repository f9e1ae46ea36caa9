/*
 * Maps any request failure to an AppException. Existing AppExceptions pass through unchanged, HTTP
 * errors keep their status code and message, and parse, connection and timeout exceptions map to
 * the matching Error entry.
 */
package com.pellerel.mylibra.error

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 把请求中的异常转成 AppException
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        // A null or unlisted throwable falls through to UNKNOWN. A SocketTimeoutException, for
        // example, becomes key 1006.
        return when (e) {
            is AppException -> e
            // 服务器返回了错误的 http 状态码
            is HttpException -> AppException(e.code(), e.message(), e.message)
            is JsonParseException, is JSONException -> AppException(Error.PARSE_ERROR, e)
            is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
