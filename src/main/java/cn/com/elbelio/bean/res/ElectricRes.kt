/*
 * Groups device electricity entries with a total kept as a string.
 */
package cn.com.elbelio.bean.res

data class ElectricRes(val list: List<ElectricBean>, val total: String)
