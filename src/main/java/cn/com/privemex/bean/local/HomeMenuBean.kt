package cn.com.privemex.bean.local

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * 底部导航栏菜单项，homeId 为菜单项 id
 */
data class HomeMenuBean(
    val groupId: Int,
    @IdRes val homeId: Int,
    val order: Int,
    @DrawableRes val drawableId: Int,
    val name: String
)
