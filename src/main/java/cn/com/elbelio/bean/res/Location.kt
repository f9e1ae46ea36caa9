/*
 * Holds a location's areacode, country, name and path, all as non-null strings.
 */
package cn.com.elbelio.bean.res

data class Location(
    val areacode: String,
    val country: String,
    val name: String,
    val path: String
)
