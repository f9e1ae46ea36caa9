/*
 * Lists request error kinds, with codes 1000, 1001, 1002 and 1006, and their user-facing messages.
 */
package com.pellerel.mylibra.error

/**
 * 请求错误类型：key 是错误码，value 是提示
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试")
}
