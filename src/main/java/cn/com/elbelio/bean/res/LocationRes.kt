/*
 * Carries just an areacode and a path, the same two fields Location has.
 */
package cn.com.elbelio.bean.res

data class LocationRes(
    val areacode: String,
    val path: String
)
