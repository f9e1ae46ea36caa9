/*
 * Holds one link record with audit fields and three Boolean flags.
 */
package cn.com.elbelio.bean.res

/**
 * Only url and mName are nullable; mName alone is mutable, starting as an empty string.
 */
data class LinkRes(
    val created_at: String,
    val created_by: String,
    val data_type: String,
    val is_allow_release: Boolean,
    val is_deleted: Boolean,
    val is_release: Boolean,
    val name: String,
    val pk: String,
    val sk: String,
    val updated_at: String,
    val updated_by: String,
    val url: String?,
    var mName: String? = ""
)
