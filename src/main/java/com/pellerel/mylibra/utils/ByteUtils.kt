/*
 * Converts between bytes, lowercase hex text and ASCII; hexToAscii and byteMerger only delegate.
 */
package com.pellerel.mylibra.utils

/**
 * 字节、十六进制和 ASCII 互转
 */
object ByteUtils {

    /**
     * {0x0A, 0xFF} -> "0aff"
     */
    @JvmStatic
    fun bytesToHexString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints "ff"
            // rather than a sign-extended value.
            sb.append(String.format("%02x", b.toInt() and 0xFF))
        }
        return sb.toString()
    }

    /**
     * 十六进制转 ASCII 文字，例如 "4143" -> "AC"
     */
    @JvmStatic
    fun hexStr2Str(hex: String): String {
        // Length / 2 rounds down, so an odd-length input drops its last digit. A pair that is not
        // valid hex throws NumberFormatException.
        val bytes = ByteArray(hex.length / 2)
        for (i in bytes.indices) {
            // toInt(16) gives 0..255, and toByte keeps the low 8 bits, so "ff" is stored as -1.
            bytes[i] = hex.substring(i * 2, i * 2 + 2).toInt(16).toByte()
        }
        return String(bytes, Charsets.US_ASCII)
    }

    /**
     * 同 hexStr2Str
     */
    @JvmStatic
    fun hexToAscii(hex: String): String = hexStr2Str(hex)

    /**
     * 两个数组首尾相接
     */
    @JvmStatic
    fun byteMerger(first: ByteArray, second: ByteArray): ByteArray = first + second
}
