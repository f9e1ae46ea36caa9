/*
 * Turns an invite key into a 235 by 235 QR bitmap that encodes "home," followed by the key.
 */
package cn.com.elbelio.bean.res

import android.graphics.Bitmap
import cn.com.elbelio.util.EncodingUtils

data class HomeInviteRes(
    val  invite_key :String
){
    fun getBitmap(): Bitmap {
        return EncodingUtils.createQRCode("home,${invite_key}", 235, 235, null)
    }
}
