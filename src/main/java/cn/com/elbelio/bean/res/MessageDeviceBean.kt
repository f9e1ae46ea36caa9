/*
 * Describes one device message and maps it for display: icon() picks a drawable from data_type,
 * and isHadRead() turns the integer is_read flag into a Boolean.
 */
package cn.com.elbelio.bean.res

import android.graphics.drawable.Drawable

import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil

data class MessageDeviceBean(
    val code: String,
    val created_at: String,
    val data_type: String,
    val date: String,
    val device_id: String,
    val id: String,
    val is_deleted: Boolean,
    var is_read: Int,
    val metadata: String,
    val pk: String,
    val product_id: String,
    val sk: String,
    val title: String,
    val device_alias: String?,
    val ttl: Int
) {
    fun icon(): Drawable {
        // Any data_type other than "fault" or "warning" gets the normal icon.
        var drawable = when (data_type) {
            "fault" -> SysUtil.getDrawable(R.mipmap.icon_air_error)
            "warning" -> SysUtil.getDrawable(R.mipmap.icon_air_warning)
            else -> SysUtil.getDrawable(R.mipmap.icon_air_normal)
        }
        return drawable!!
    }

    fun isHadRead(): Boolean {
        return is_read == 1
    }

}
