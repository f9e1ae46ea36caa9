/*
 * Serializable summary of one home: counts, this user's role, current-home flag and optional
 * location. The helpers turn numeric codes into booleans and format localized count and address
 * strings. selected is a mutable flag that sits outside the server fields.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil
import java.io.Serializable

data class HomeBean(
    val device_count: Int,
    val enduser_count: Int,
    val home_id: String,
    val home_name: String,
    val home_role: Int,  //标记此用户在此家庭中的身份 1:自己的家庭 2:共享家庭; 3:共享家庭(被添加设备)
    val is_current_home: Int,
    val lat: String?,
    val lon: String?,
    val home_address: String?,

    var selected:Boolean = false) : Serializable{

    /**
     * A location needs both coordinates to be non-empty.
     */
    fun hasLocation():Boolean{
        return !lat.isNullOrEmpty() && !lon.isNullOrEmpty()
    }
    fun isCurrentHomeImpl():Boolean{
        return is_current_home == 1 //当前家庭
    }
    fun isOwnerHome():Boolean{
        return home_role == 1 //Owner
    }
    fun isShareHome():Boolean{
        return home_role == 2 //共享家庭
    }
    fun isShareHomeByDevice():Boolean{
        return home_role == 3 //共享家庭(被添加设备)
    }

    fun deviceCountImpl(): String {
        // family_device and family_number are format strings that take the counts.
        return String.format(SysUtil.getString(R.string.family_device), device_count)
    }
    fun enduserCountImpl(): String {
        return String.format(SysUtil.getString(R.string.family_number), enduser_count)
    }

    fun homeAddressImpl():String?{
        // A null or empty address shows the localized location_set_hint instead.
        return if(home_address.isNullOrEmpty()) SysUtil.getString(R.string.location_set_hint) else home_address
    }
}
