/*
 * Coroutine helpers on GlobalScope. request runs a suspending call and sends failures through
 * ExceptionHandle to an optional error callback. runUI runs a block on the main dispatcher.
 */
package com.pellerel.mylibra

import com.pellerel.mylibra.error.AppException
import com.pellerel.mylibra.error.ExceptionHandle
import com.pellerel.mylibra.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 使用协程启动一个请求
 * 请求出错时交给 error 处理
 */
fun request(
    error: (suspend (error: AppException) -> Unit)? = null,
    apiFunc: suspend () -> Unit
) {
    // The job is tied to no lifecycle and runs on the default dispatcher, so UI work inside
    // apiFunc needs runUI.
    GlobalScope.launch {
        try {
            apiFunc() as Any?
        } catch (e: Exception) {

            LogUtils.debugInfo("request error:${e.message}++${e}")
            val appE = ExceptionHandle.handleException(e)
            // If handleException returns null or no error callback was given, the exception is
            // only logged.
            if (appE != null) error?.invoke(appE)
        }
    }
}

/**
 * 在 UI 线程执行 apiFunc
 */
fun runUI(apiFunc: () -> Unit) {
    GlobalScope.launch(context = Dispatchers.Main) {
        apiFunc()
    }
}
