/*
 * Data class holding a single integer timestamp.
 */
package cn.com.elbelio.bean.local

data class Tr(val timestamp: Int)
