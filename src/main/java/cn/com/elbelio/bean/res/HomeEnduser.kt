/*
 * Holds one home member and maps the numeric home_role to yes-or-no checks and a display label.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.privemex.ext.toPhoneStar
import cn.com.privemex.util.SysUtil

data class HomeEnduser(
    val enduser_id:String, // uuid
    val home_role:Int, // 角色： 1代表户主，2代表家庭成员，3代表设备权限成员
    val nickname:String, // 昵称
    val phone:String, // 手机号
    val profile_photo:String // 头像
) {
    fun phoneImpl(): String = phone.toPhoneStar()
    fun isOwnerHome() = home_role == 1  //是否户主
    fun isShareHome() = home_role == 2  //是否家庭成员户主权限
    fun isShareHomeByDevice() = home_role == 3  //是否家庭成员设备权限
    /**
     * Role 1 gets the fixed owner label; roles 2, 3 and any other value get the member label
     * formatted with position.
     */
    fun roleImpl(position: Int) = if(isOwnerHome()) SysUtil.getString(R.string.member_main)
    else String.format(SysUtil.getString(R.string.family_member_role),position)
}
