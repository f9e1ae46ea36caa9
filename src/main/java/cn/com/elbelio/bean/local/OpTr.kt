/*
 * Wraps a single immutable Int timestamp in a data class.
 */
package cn.com.elbelio.bean.local

data class OpTr (
    val timestamp: Int
)
