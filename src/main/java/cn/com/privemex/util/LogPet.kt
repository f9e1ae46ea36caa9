/*
 * Wraps android.util.Log with the default tag "LogPet" and logs "msg is null" in place of a null
 * message. print logs at debug level and also passes the message to LogFileUtils.writeLog.
 */
package cn.com.privemex.util

import android.util.Log

/**
 *  log控制
 */
class LogPet {
    companion object {
        private const val TAG = "LogPet"

        private val isDebug = "release"

        fun e(msg: String?, tag: String? = TAG) {
            Log.e(tag, msg ?: "msg is null")
        }

        fun d(msg: String?, tag: String? = TAG) {
            Log.d(tag, msg ?: "msg is null")
        }

        /**
         * Calls with only a message resolve to these overloads, which pass TAG on explicitly.
         */
        fun e(msg: String?) = e(msg, TAG)
        fun d(msg: String?) = d(msg, TAG)

        fun v(msg: String?,tag: String?= TAG) {
            Log.v(tag, msg ?: "msg is null")
        }

        fun w(msg: String?,tag: String?= TAG) {
            Log.w(tag, msg ?: "msg is null")
        }

        fun print(msg: String?) {
            d(msg)
            LogFileUtils.writeLog(msg ?: "msg is null")
        }
    }

}
