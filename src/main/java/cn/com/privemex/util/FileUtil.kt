package cn.com.privemex.util

import android.content.Context

import java.io.File

/**
 * 文件路径
 */
object FileUtil {

    /**
     * 日志目录，以 / 结尾
     * The app's external files dir is used when present, else its internal files dir.
     */
    fun getLogPath(context: Context): String {
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        return root.absolutePath + File.separator + "log" + File.separator
    }
}
