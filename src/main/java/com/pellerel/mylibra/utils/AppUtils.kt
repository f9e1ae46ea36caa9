/*
 * Holds the last known network flag and builds request helpers: random nonces and query strings
 * for GET and DELETE.
 */
package com.pellerel.mylibra.utils

import java.net.URLEncoder
import java.security.SecureRandom

object AppUtils {

    /**
     * 上一次的网络状态，true 表示有网络
     */
    var netWork = false

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /**
     * 字母和数字组成的随机字符串（请求头 nonce 用）
     */
    fun getRandomString(length: Int): String {
        // Each character is drawn independently from the 62 letters and digits. A length of 0 or
        // less makes repeat run no times and gives "".
        val random = SecureRandom()
        val sb = StringBuilder(length)
        repeat(length) { sb.append(CHARS[random.nextInt(CHARS.length)]) }
        return sb.toString()
    }

    /**
     * GET/DELETE 把参数拼到地址后面，例如 ("/api/a", {"id":1}) -> "/api/a?id=1"；没有参数时原样返回
     */
    fun getUrl(url: String, map: Map<String, Any>): String? {
        if (map.isEmpty()) return url
        // Only values are URL-encoded as UTF-8; keys are used as given, and pairs follow the map's
        // iteration order.
        val query = map.entries.joinToString("&") {
            "${it.key}=${URLEncoder.encode(it.value.toString(), "utf-8")}"
        }
        // An existing "?" means a query is already present, so pairs are appended with "&". For
        // example, "/a?x=1" with id=2 gives "/a?x=1&id=2".
        return if (url.contains("?")) "$url&$query" else "$url?$query"
    }
}
