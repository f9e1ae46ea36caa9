/*
 * Writes debug and warning messages to logcat under a default tag, but only when jetpackMvvmLog is
 * set and the message is non-empty. Long debug messages are split into chunks. Separately,
 * timestamped lines can be appended to a text file in external storage. The one-argument overloads
 * just forward with DEFAULT_TAG, and file writing ignores the flag, depending only on its own
 * boolean.
 */
package com.pellerel.mylibra.utils

import android.os.Environment
import android.text.TextUtils
import android.util.Log

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * describe : App中打印日志  Log.d
 */
object LogUtils {
    private const val DEFAULT_TAG = "okhttp"

    /**
     * App中打印Info日志信息  Log.d
     */
    fun debugInfo(msg: String?) {
        debugInfo(DEFAULT_TAG, msg)
    }

    /**
     * App中打印Info日志信息  Log.d
     */
    fun debugInfo(tag: String?, msg: String?) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            // The !! cannot throw, because isEmpty already returned false, which excludes null.
            Log.d(tag, msg!!)
        }
    }

    /**
     * 追加写入外部存储 fpad/mesdebug.txt
     */
    fun writerlog(msg: String, location: Boolean) {
        // location alone switches file logging on; when it is false, storage is never touched.
        if (!location) return
        val stringwd = Environment.getExternalStorageDirectory().absolutePath
        var writer: BufferedWriter? = null
        try {
            val builddir = File(stringwd, "fpad")
            if (!builddir.exists()) {
                builddir.mkdir()
            }
            val file = File(builddir, "mesdebug.txt")
            if (!file.exists()) {
                file.createNewFile()
            }
            writer = BufferedWriter(
                    FileWriter(file, true)
            )
            // Each line holds the epoch time in whole seconds, then ======, then the message;
            // append mode keeps earlier lines.
            writer.write((System.currentTimeMillis() / 1000).toString() + "======" + msg + "\n")
            writer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing again here releases the file when write failed; a second close on a closed
            // BufferedWriter does nothing.
            if (writer != null) try {
                writer.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * App中打印Warn日志信息  Log.w
     */
    fun warnInfo(msg: String?) {
        warnInfo(DEFAULT_TAG, msg)
    }

    /**
     * App中打印Warn日志信息  Log.w
     */
    fun warnInfo(tag: String?, msg: String?) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg!!)
        }
    }

    /**
     * 因为logcat对字符串长度有限制 所以分段
     */
    fun debugLongInfo(msg: String) {
        debugLongInfo(DEFAULT_TAG, msg)
    }

    /**
     * 因为logcat对字符串长度有限制 所以分段
     */
    fun debugLongInfo(tag: String?, msg: String) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            val text = msg.trim { it <= ' ' }
            val maxLogLength = 3500 //每条日志最大长度
            var repeatCount = 0 //分段数量
            var subString = "" //截取的子字符串
            // This is ceiling division: 7000 characters give 2 chunks and 7001 give 3.
            repeatCount =
                    if (text.length % maxLogLength == 0)
                        text.length / maxLogLength
                    else
                        text.length / maxLogLength + 1
            for (i in 0 until repeatCount) {
                // The last chunk runs to the end, so with 7001 characters, i=2 logs a single
                // character.
                subString = if (text.length <= (i + 1) * maxLogLength)
                    text.substring(i * maxLogLength)
                else
                    text.substring(i * maxLogLength, (i + 1) * maxLogLength)
                // Each chunk is trimmed again, so whitespace at a split point is dropped.
                Log.d(tag, subString.trim { it <= ' ' })
            }
        }
    }
}
