/*
 * Wraps a mutable list of HomeDeviceBean items as one response object.
 */
package cn.com.elbelio.bean.res

data class HomeDeviceRes(
    val list:MutableList<HomeDeviceBean>
)
