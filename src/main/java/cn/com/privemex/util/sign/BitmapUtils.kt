/*
 * Scales bitmaps and decodes Base64 text into bitmaps.
 */
package cn.com.privemex.util.sign

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object BitmapUtils {

    /**
     * 拉伸图片
     * @param src 原来图片
     * @return 新的bitmap
     */
    fun createScaleBitmap(src: Bitmap, dstWidth: Int, dstHeight: Int): Bitmap? {
        // For non-positive sizes it returns null and leaves src untouched. Otherwise src is
        // recycled unless the same object came back, so callers must not reuse src.
        if (dstHeight > 0 && dstWidth > 0) {
            val dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false)
            if (src != dst) {
                src.recycle() // 释放Bitmap的native像素数组
            }
            return dst
        }
        return null
    }

    /**
     * 将Base64位转换成图片
     * @param base64Str base64;
     * @return 新的bitmap
     */
    fun base64ToBitmap(base64Str: String): Bitmap {
        // Malformed Base64 makes decode throw IllegalArgumentException.
        val decode: ByteArray = Base64.decode(base64Str, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

}
