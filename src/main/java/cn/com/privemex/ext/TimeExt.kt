package cn.com.privemex.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 服务端时间转成 yyyy-MM-dd HH:mm
 * @param time 秒级时间戳，或 yyyy-MM-dd HH:mm:ss / ISO 8601（如 2023-04-25T10:31:00+08:00）
 * @return 无法解析时原样返回
 */
fun toDateStr(time: String): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    time.toLongOrNull()?.let {
        return format.format(Date(it * 1000))
    }
    return try {
        // Only the first 19 characters are read, so fractions and the zone are dropped.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .parse(time.take(19).replace('T', ' '))
        if (date == null) time else format.format(date)
    } catch (e: ParseException) {
        time
    }
}

/**
 * 秒级时间戳转成下划线分隔的日期，如 _2023_04_25_
 */
fun Long.toDateUnderLine(): String =
    SimpleDateFormat("_yyyy_MM_dd_", Locale.getDefault()).format(Date(this * 1000))
