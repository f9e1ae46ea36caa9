/*
 * Holds one integer timestamp, with data-class equality and copy support.
 */
package cn.com.elbelio.bean.local

data class FanS(val timestamp:Int)
