/*
 * Stores JSON records in one log file under FileUtil.getLogPath, each followed by ";", and reads
 * them back as a single JSON array string. Writes start the file over once it grows past fileSize.
 * Reads take only the last fileSize characters and drop a first record that may have been cut.
 * deleteBurying removes the file.
 */
package cn.com.privemex.util

import cn.com.privemex.App
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * log写入 ，读取
 */
object LogFileUtils {
    /**
     * 日志文件名称
     */
    private val logBuryingFileName: String? = FileUtil.getLogPath(App.instance()) + "LogBurying.log"

    /**
     * This limit is used twice: writes start the file over above it, and reads only take this many
     * characters.
     */
    private const val fileSize = 100000L

    fun writeLog(value: String?) {

    }

    private const val reg = ";"

    /**
     * 埋点的文件记录的方式不一样
     *
     */
    fun writeBuryingPoint(jsonStr: String?) {
        try {
            if (jsonStr.isNullOrEmpty()) return
            createFile()
            val file = File(logBuryingFileName)

            // For example, a 100,001-byte file is opened with append false, so this record starts
            // a new file.
            val write = if (file.exists()) {
                if (file.length() > fileSize) {
                    //大于100K则抛弃掉
                    FileWriter(file, false)
                } else {
                    FileWriter(file, true)
                }
            } else {
                FileWriter(file, false)
            }
            write.use {
                it.write(jsonStr)
                it.write(reg)
                it.flush()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    fun deleteBurying(){
        val file= File(logBuryingFileName)
        if (file.exists()){
            file.delete()
        }
    }

    /**
     * 所有的内容放到一个json array 中
     */
    fun readLogText(): String? {
        var fileReader: FileReader? = null
        try {
            val file = File(logBuryingFileName)
            if (!file.exists()) return null
            val length = file.length()
            fileReader = FileReader(file)
            // For example, with a length of 150,000, the first 50,000 are skipped and the last
            // 100,000 are read.
            fileReader.skip(max(0, length - fileSize))
            val charArray = CharArray(min(length, fileSize).toInt())
            fileReader.read(charArray)
            val array = JSONArray()
            val skipped = length > fileSize
            // When characters were skipped, piece 0 may begin in the middle of a record, so it is
            // dropped.
            String(charArray).trim().split(reg).forEachIndexed { i, it ->
                if (it.isNotEmpty() && !(skipped && i == 0)) {
                    // Each non-empty piece must parse as a JSONObject. One bad piece throws into
                    // the catch, and the whole read returns null.
                    array.put(JSONObject(it))
                }
            }
            return array.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            fileReader?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null

    }

    private fun createFile() {
        val file = File(FileUtil.getLogPath(App.instance()))
        if (!file.exists()) {
            // mkdir creates only the last directory of the path, not missing parents.
            file.mkdir()
        }
    }
}
