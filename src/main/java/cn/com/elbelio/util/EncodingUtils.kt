/*
 * Renders text as a QR bitmap with ZXing and can stamp a logo in its centre. createQRCode encodes
 * the content into a bit matrix at the requested size and paints each cell black or white into an
 * ARGB bitmap. When a logo is given, that bitmap goes to addLogo, which draws onto it in place.
 */
package cn.com.elbelio.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成
 */
object EncodingUtils {

    /**
     * 生成 width x height 的黑白二维码，logo 不为空时画在中间（边长为二维码的 1/5）
     */
    @JvmStatic
    fun createQRCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "utf-8",
            // 带 logo 时用高容错，中间被遮住也能识别
            EncodeHintType.ERROR_CORRECTION to if (logo == null) ErrorCorrectionLevel.M else ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        // The writer scales the matrix to width x height, so matrix indices map one to one onto
        // pixel coordinates.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major index: with width 300, pixel (10, 2) lands at 2*300+10 = 610.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return if (logo == null) bitmap else addLogo(bitmap, logo)
    }

    private fun addLogo(src: Bitmap, logo: Bitmap): Bitmap {
        // Integer division: a 500 x 500 code gets a 100 x 100 logo drawn at offset (200, 200).
        val logoW = src.width / 5
        val logoH = src.height / 5
        val scaled = Bitmap.createScaledBitmap(logo, logoW, logoH, true)
        // The logo is drawn into src itself, and a null Paint uses default drawing.
        Canvas(src).drawBitmap(scaled, ((src.width - logoW) / 2).toFloat(), ((src.height - logoH) / 2).toFloat(), null)
        return src
    }
}
