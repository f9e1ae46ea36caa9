/*
 * Holds one fence message from the server, with every field nullable. Its methods turn
 * smart_fence_type, status, type and is_read into display text, icons and flags for which actions
 * to show. content() builds the message text. For arrive and leave messages it also parses a JSON
 * device list into mode descriptions. isCurrentHome() compares the message's home_id with the home
 * stored in ServiceConfig.
 */
package cn.com.elbelio.bean.local

import android.graphics.drawable.Drawable
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.FenceType
import cn.com.elbelio.bean.res.HomeBean
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SysUtil
import com.google.gson.reflect.TypeToken

/**
 * status 邀请状态：0表示未处理，1表示同意，2表示拒绝，3表示超时
 * is_read 消息是否已读：0：未读，1：已读
 */
data class WSFenceBean(
    val arrive_device: String? = null,
    val home_id: String? = null,
    val home_name: String? = null,
    val id: Int? = null,
    val invite_nickname: String? = null,
    val leave_device: String? = null,
    val message_type: String? = null,
    val smart_fence_invite_key: String? = null,
    val smart_fence_type: String? = null,
    val type: Int? = null,
    val created_at: String? = null,
    val status: Int? = null,
    val is_read: Int? = null
) {

    /**
     * The only mutable field, declared outside the constructor, so equals, hashCode, copy and
     * toString of the data class ignore it.
     */
    var grantType: String? = null

    /**
     * Returns the nickname wrapped in 【】, or an empty string when it is null or empty, so callers
     * can concatenate it without checks.
     */
    private fun nickNameImpl(): String {
        if (invite_nickname == null || invite_nickname.isEmpty()) return ""
        return "【$invite_nickname】"
    }

    /**
     * Both conditions must hold: the type must be arrive or leave, and type must equal 7. For
     * example, an arrive message with type 3 returns false.
     */
    fun isArriveOrLeave(): Boolean {
        if (FenceType.arrive.name == smart_fence_type || FenceType.leave.name == smart_fence_type) {
            if (type != null && type == 7) return true
        }
        return false
    }

    /**
     * invite, arrive and leave texts start with the bracketed nickname. update, remove and disable
     * texts start with home_name and a hyphen. A null or unmatched type returns an empty string.
     */
    fun content(): String {
        when (smart_fence_type) {
            FenceType.invite.name -> {
                return nickNameImpl() + SysUtil.getString(R.string.fence_invite)
            }
            FenceType.update.name -> {
                return "${home_name}-${SysUtil.getString(R.string.fence_update)}"
            }
            FenceType.remove.name -> {
                return "${home_name}-${SysUtil.getString(R.string.fence_remove)}"
            }
            FenceType.arrive.name -> {
                return "${nickNameImpl()}${SysUtil.getString(R.string.fence_arrive)}${getDeviceDes(arrive_device)}"
            }
            FenceType.leave.name -> {
                return "${nickNameImpl()}${SysUtil.getString(R.string.fence_leave)}${getDeviceDes(leave_device)}"
            }
            FenceType.disable.name -> return "$home_name-${SysUtil.getString(R.string.fence_disable)}"
        }
        return ""
    }

    /**
     * Parses str as a JSON array of WSFenceModeBean and appends "【name】", the mode label, "：", the
     * description and "；" for each entry. Two entries give two such segments. A null or empty str
     * returns an empty string without parsing.
     */
    private fun getDeviceDes(str: String?): String {
        if (str == null || str.isEmpty()) return ""
        val arrive = JsonUtil.fromJson<List<WSFenceModeBean>>(str, object : TypeToken<List<WSFenceModeBean>>() {}.type)
        val sb = StringBuilder()
        arrive.forEachIndexed { _, bean ->
            sb.append("【${bean.nameImpl()}】").append(SysUtil.getString(R.string.mode)).append("：${bean.fenceDes()}；")
        }
        return sb.toString()
    }

    /**
     * 是否是邀请且是否要处理邀请
     **/
    fun isInvite(): Boolean {
        return FenceType.invite.name == smart_fence_type && status == 0
    }

    /**
     * Covers invites that are no longer pending: accepted, refused or timed out (status 1–3).
     * isInvite covers the pending status 0.
     */
    fun isInviteState(): Boolean {
        return FenceType.invite.name == smart_fence_type && (status == 1 || status == 2 || status == 3)
    }

    /**
     * Status 0, null or any other value gives an empty string.
     */
    fun inviteStateDes(): String {
        return when (status) {
            1 -> SysUtil.getString(R.string.had_receive)
            2 -> SysUtil.getString(R.string.had_refuse)
            3 -> SysUtil.getString(R.string.had_invalite)
            else -> ""
        }
    }

    /**
     * Invite, update, remove and unmatched types share the default pink location icon. iconMsg
     * below follows the same mapping with another icon set.
     */
    fun icon(): Drawable? {
        return when (smart_fence_type) {
            FenceType.arrive.name -> SysUtil.getDrawable(R.mipmap.icon_home_back1)
            FenceType.leave.name -> SysUtil.getDrawable(R.mipmap.icon_home_leave1)
            FenceType.disable.name -> SysUtil.getDrawable(R.mipmap.icon_disable)
            else -> SysUtil.getDrawable(R.mipmap.icon_location_pink)
        }
    }

    fun iconMsg(): Drawable? {
        return when (smart_fence_type) {
            FenceType.arrive.name -> SysUtil.getDrawable(R.mipmap.icon_home_back)
            FenceType.leave.name -> SysUtil.getDrawable(R.mipmap.icon_home_leave)
            FenceType.disable.name -> SysUtil.getDrawable(R.mipmap.icon_disable1)
            else -> SysUtil.getDrawable(R.mipmap.icon_location_gray1)
        }
    }

    fun isUpdate() = FenceType.update.name == smart_fence_type
    /**
     * True for update, remove, arrive, disable and leave, so invite messages and null or other
     * types get false.
     */
    fun showKnow(): Boolean {
        return FenceType.update.name == smart_fence_type
                || FenceType.remove.name == smart_fence_type
                || FenceType.arrive.name == smart_fence_type
                || FenceType.disable.name == smart_fence_type
                || FenceType.leave.name == smart_fence_type
    }

    /**
     * Uses the same condition as isUpdate.
     */
    fun showSee() = FenceType.update.name == smart_fence_type

    /**
     * Null or 0 count as unread.
     */
    fun isHadRead() = is_read == 1

    /**
     * If no home is stored, home?.home_id is null, so the result is true only when this message's
     * home_id is also null.
     */
    fun isCurrentHome(): Boolean {
        val home = ServiceConfig.getHomeBean(HomeBean::class.java)
        return home?.home_id == home_id
    }
}
