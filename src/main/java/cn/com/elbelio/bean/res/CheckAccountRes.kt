/*
 * Holds an account check result: a count above zero means registered, and a null message falls
 * back to a localized string.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil

data class CheckAccountRes(
        val count: Int,
        val message: String?) {
    fun hadRegister() = count > 0

    fun messageImpl() = message ?: SysUtil.getString(R.string.account_not_register)


}
