/*
 * Wraps one integer timestamp, which Reported uses as its SetT field.
 */
package cn.com.elbelio.bean.local

data class SetT(val timestamp: Int)
