/*
 * Plain-function form that hands the exception to the Exception.dealException extension.
 */
package cn.com.privemex.ext

/**
 * 异常预处理，同 Exception.dealException()
 */
fun dealException(e: Exception) {
    e.dealException()
}
