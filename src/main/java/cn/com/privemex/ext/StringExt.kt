/*
 * String and number helpers for phone numbers, passwords, image URLs, dates and clipboard text.
 * Most are standalone extension functions, and `checkPassword` only forwards to
 * `validatePassword`. `clipToClipboard` depends on `SysUtil` for the app context.
 */
package cn.com.privemex.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import cn.com.privemex.util.SysUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

/**
 * 是否为图片地址：包含 .png/.jpg/.jpeg，且第 5 个字符之后不再出现 http
 */
fun String?.isImageUrl(): Boolean {
    // True when there are 5 or fewer characters; otherwise the text from index 4 onward must not
    // contain "http". The extension tests below match case-insensitively and are false for null.
    val noNestedHttp = if (this != null && length > 5) !substring(4, length).contains("http") else true
    return (this?.contains(".png", true) == true ||
            this?.contains(".jpg", true) == true ||
            this?.contains(".jpeg", true) == true) && noNestedHttp
}

fun String.checkPhoneNum(): Boolean {
    // Matches the whole string: a 3-digit prefix from the listed sets, then exactly 8 digits, so
    // 11 digits in total.
    val telRegex = "^(1([3589][0-9]|4[5-9]|6[124567]|7[0-8])|19[28])[0-9]{8}\$"
    return Pattern.compile(telRegex).matcher(this).matches()
}

fun String.checkPassword() = this.validatePassword()

/**
 * 验证密码
 */
fun String.validatePassword(): Boolean {
    // Length must be 6 to 18 inclusive. Each lookahead rejects a string made only of uppercase
    // letters, only lowercase, only digits, or only symbols, and \S+ forbids whitespace. So
    // "abc123" passes and "abcdef" fails.
    return !(length < 6 || length > 18) &&
            // 至少包含数字、大写字母、小写字母、特殊符号中的其中两种
            Pattern.matches("^(?![A-Z]*\$)(?![a-z]*\$)(?![0-9]*\$)(?![^a-zA-Z0-9]*\$)\\S+\$", this)
}


//----------处理时间----------
/**
 * String类型的日期转成毫秒数
 * @receiver 例如 String类型的 2015-01-01
 * @return 返回值的单位为毫秒
 */
fun String.getTime(): Long? {
    // The result is midnight of that day in the default time zone, in epoch milliseconds.
    val format = SimpleDateFormat("yyyy-MM-dd")
    return try {
        val date = format.parse(this)
        date.time
    } catch (e: ParseException) {
        e.printStackTrace()
        // An unparseable string gives null instead of throwing.
        null
    }
}

/** 电话隐藏中间号码 */
fun String.toPhoneStar():String{
    // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678". Strings of
    // 7 or fewer characters come back unchanged.
    return if (length>7)
        "${substring(0,3)}****${substring(length-4,length)}"
    else this
}

// 尚未实现，始终返回 0
fun String.hmToSec():Long{
    return 0
}


/** 秒数转成 时 : 分，小于 10 时补 0 */
fun Long.secToHm(): String {
    val h = this / 3600
    // The minutes are the remainder after whole hours. For 3725 seconds, h = 1 and m = 62 - 60 =
    // 2, giving "01 : 02".
    val m = this / 60 - h * 60

    val hourText = if (h >9) h  else "0$h"
    val minuteText = if (m > 9) m  else "0$m"

    return "$hourText : $minuteText"
}

/**
 * 复制文字到剪切板
 */
fun String.clipToClipboard() {
    val clipboard =
        SysUtil.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The application context is used, so this works without an Activity.
    val mClipData = ClipData.newPlainText("label", this)
    // 将ClipData内容放到系统剪贴板里。
    clipboard.setPrimaryClip(mClipData)
}
