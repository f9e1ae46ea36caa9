/*
 * Wraps a mutable list of HomeBean items as one response object.
 */
package cn.com.elbelio.bean.res

data class HomeRes(
    val list:MutableList<HomeBean>
)
