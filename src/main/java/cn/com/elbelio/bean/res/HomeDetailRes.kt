/*
 * Holds one home's details and its end users, and orders those users so owners come first.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil

data class HomeDetailRes(
        val device_count: Int,
        val home_address: String,
        val home_enduser: List<HomeEnduser>,
        val home_id: String,
        val home_name: String
) {
    fun deviceCountImpl() = String.format(SysUtil.getString(R.string.family_device_count), device_count)

    fun sortEndUser(): List<HomeEnduser> {
        val result = mutableListOf<HomeEnduser>()
        home_enduser.forEach {
            if (it.isOwnerHome()) {
                // Each owner goes to index 0, so with several owners the last one found ends up
                // first; non-owners keep their input order.
                result.add(0, it)
            } else {
                result.add(it)
            }
        }
        return result
    }

}
