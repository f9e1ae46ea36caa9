/*
 * Delivers either the raw reply text or a CodeBean describing the error.
 */
package com.pellerel.mylibra.api

import com.pellerel.mylibra.bean.CodeBean

/**
 * 请求回调，都在主线程
 */
interface CallBack {
    //返回的 json
    fun result(t: String)

    fun error(bean: CodeBean)
}
