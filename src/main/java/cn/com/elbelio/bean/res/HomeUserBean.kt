/*
 * Serializable home member with fence status, plus mutable selected and enable flags that default
 * to false and true.
 */
package cn.com.elbelio.bean.res

import java.io.Serializable

data class HomeUserBean(
        val enduser_id:String, // 用户uuid
        val nickname:String? = null, // 昵称
        val phone:String, // 手机
        val profile_photo:String, // 头像
        val home_role:Int, // 家庭成员的身份：1户主，2普通成员
        val is_in_smart_fence:Int,
        var selected:Boolean = false,
        var enable:Boolean = true
):Serializable{
        /**
         * Only the value 1 counts as inside.
         */
        fun isInFence() = is_in_smart_fence == 1 //是否在围栏内
}
