/*
 * Wraps an optional Reported value, which is null when not supplied.
 */
package cn.com.elbelio.bean.local

data class Metadata (
    val reported: Reported? = null
)
