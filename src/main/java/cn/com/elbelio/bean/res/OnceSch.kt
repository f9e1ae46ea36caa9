package cn.com.elbelio.bean.res

/**
 * Only date is declared nullable; Kotlin types the other fields as non-null.
 */
data class OnceSch(
    val Mode: Int,
    val Power: Int,
    val Settemp: Int,
    val Settime: Int,
    val originalTime: Int,
    val date: Int?
)
