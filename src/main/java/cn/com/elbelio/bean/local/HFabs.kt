/*
 * Holds one integer timestamp, with data-class equality and copy support.
 */
package cn.com.elbelio.bean.local

data class HFabs(val timestamp:Int)
