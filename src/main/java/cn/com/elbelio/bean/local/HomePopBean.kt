/*
 * Pairs a read-only name with an integer image id, with value-based equality.
 */
package cn.com.elbelio.bean.local

data class HomePopBean(
    val name:String,
    val imageId:Int
)
