/*
 * Posts blocks to one Handler on the main looper, made when the file loads. runDelay converts
 * seconds to milliseconds, so a delay of 2 gives 2000.
 */
package cn.com.privemex.ext

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * 在主线程执行
 */
fun runUI(block: () -> Unit) {
    mainHandler.post { block() }
}

/**
 * 延时在主线程执行
 * @param delay 延时秒数，默认 1 秒
 */
fun runDelay(delay: Long = 1, block: () -> Unit) {
    mainHandler.postDelayed({ block() }, delay * 1000)
}
