/*
 * Wraps a single read-only name string, with value-based equality.
 */
package cn.com.elbelio.bean.local

data class HomeNameBean(val name:String)
