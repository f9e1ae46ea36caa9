/*
 * Holds a user's profile and derives display values: bind status text, a nickname fallback and the
 * temperature unit.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.TempUnitType
import cn.com.privemex.util.SysUtil
import java.io.Serializable

/**
 * 描述: 用户信息
 */
data class UserInfoRes(
    val country_code: String,
    val create_time: String,
    val email: String?,
    val lan_code: String?,
    var nickname: String?,
    val phone: String,
    var profile_photo: String?,
    val push_switch: Boolean?,
    val push_type: String,
    val registration_id: String,
    val temp_unit: String? = "",
    val update_time: String,
    val enduser_id: String = "",
    val wechat_bind_status:Int?,//是否绑定微信，1绑定
    val apple_bind_status: Int?,//是否绑定Apple
): Serializable {
    fun bindImpl(): String {
        // Null or any value but 1 reads as unbound.
        return if (wechat_bind_status == 1)
            SysUtil.getString(R.string.had_bind)
        else
            SysUtil.getString(R.string.had_not_bind)
    }
    fun wechatHadBind():Boolean{
        return wechat_bind_status == 1
    }
    fun nickNameImpl():String{
        // Falls back to the phone number only when nickname is null; an empty nickname is kept as
        // is.
        return nickname?:phone
    }

    fun tempUnitType(): TempUnitType {
        // Only "F" maps to TempUnitType.F; null, the empty default or any other value gives
        // TempUnitType.C.
        return when (temp_unit) {
            "F" -> TempUnitType.F
            else -> TempUnitType.C
        }
    }

}
