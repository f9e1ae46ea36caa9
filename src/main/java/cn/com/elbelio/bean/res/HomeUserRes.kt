/*
 * Wraps a mutable list of HomeUserBean items as one response object.
 */
package cn.com.elbelio.bean.res

data class HomeUserRes(
    val list:MutableList<HomeUserBean>
)
