/*
 * Encrypts and decrypts device messages with AES in ECB mode, using the UTF-8 bytes of the key
 * string directly as the AES key, so that byte length must be 16, 24 or 32. encrypt returns Base64
 * text as bytes, and decrypt accepts that same form. Only decrypt catches failures, so encrypt
 * throws on a bad key.
 */
package com.pellerel.mylibra.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 和设备通讯的 AES 加解密：AES/ECB/PKCS5Padding，密钥是服务器下发的 ble_key（16/24/32 个字符），
 * 密文以 Base64 文字传输
 */
object AESUtils {
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    /**
     * 明文 -> Base64 密文的字节
     */
    @JvmStatic
    fun encrypt(key: String, text: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps the Base64 on one line with no trailing newline, matching the NO_WRAP
        // decode in decrypt.
        return Base64.encode(encrypted, Base64.NO_WRAP)
    }

    /**
     * Base64 密文的字节 -> 明文；密钥或数据不对时返回 null
     */
    @JvmStatic
    fun decrypt(key: String, data: ByteArray): ByteArray? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
            cipher.doFinal(Base64.decode(data, Base64.NO_WRAP))
        } catch (e: Exception) {
            LogUtils.debugInfo("AES decrypt error:${e.message}")
            null
        }
    }
}
