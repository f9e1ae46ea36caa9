/*
 * Data class that wraps an optional reported value, defaulting to null.
 */
package cn.com.elbelio.bean.local

data class State(val reported: ReportedX? = null)
