/*
 * Holds an optional Allsch list, which defaults to null rather than empty.
 */
package cn.com.elbelio.bean.res

data class  WeekSch (var allsch: List<Allsch>? = null)
