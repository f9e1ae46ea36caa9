/*
 * Turns bytes into uppercase hex, two characters per byte, by table lookup.
 */
package cn.com.privemex.util

/**
 * 签名工具
 */
object SignUtil {

    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    /**
     * 字节数组转十六进制字符串（大写），每个字节两位
     */
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The and 0xFF undoes sign extension, so byte -1 gives v 255 and appends F, F. Without
            // it, ushr 4 on -1 would index past the table.
            val v = b.toInt() and 0xFF
            sb.append(HEX_DIGITS[v ushr 4]).append(HEX_DIGITS[v and 0x0F])
        }
        return sb.toString()
    }
}
