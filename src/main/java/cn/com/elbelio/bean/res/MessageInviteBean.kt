/*
 * Holds one invitation and derives its display name, status text, icon, message and grant type
 * from invite_type and status.
 */
package cn.com.elbelio.bean.res

import android.graphics.drawable.Drawable
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.GrantType
import cn.com.elbelio.bean.enum_.InviteType
import cn.com.privemex.util.SysUtil

data class MessageInviteBean(
    val created_at: String,
    val device_id: String,
    val device_alias: String,
    val home_id: String,
    val id: String,
    val invite_account: String,
    val home_name: String,
    val invite_type: String,    // home or device
    var status: Int,
    val updated_at: Int,

    val invite_nickname: String? = null,
    val invite_phone: String? = null
) {

    /**
     * Any invite_type other than home's enum name is treated as a device invite here.
     */
    fun nameImpl() = if (invite_type == InviteType.home.name) home_name else device_alias

    fun showOperation() = status == 0

    /**
     * Status 0 means pending (see showOperation); 1 to 3 map to strings, and anything else gives
     * empty text.
     */
    fun statusImpl() = when (status) {
        1 -> SysUtil.getString(R.string.had_receive)
        2 -> SysUtil.getString(R.string.had_refuse)
        3 -> SysUtil.getString(R.string.had_invalite)
        else -> ""
    }


    fun icon(): Drawable = if (invite_type == InviteType.home.name) SysUtil.getDrawable(R.mipmap.icon_invite)!! else SysUtil.getDrawable(
        R.mipmap.icon_air_normal
    )!!

    /**
     * Both branches fall back to home_name when invite_nickname is null.
     */
    fun describe() = if (invite_type == InviteType.home.name)
        String.format(SysUtil.getString(R.string.msg_share_home), invite_nickname ?: home_name)
    else
        String.format(SysUtil.getString(R.string.msg_share_device), invite_nickname ?: home_name)


    /**
     * This tests for device instead, so an unknown invite_type gives home_id.
     */
    fun granType() = if (invite_type == InviteType.device.name) GrantType.home_device else GrantType.home_id
}
