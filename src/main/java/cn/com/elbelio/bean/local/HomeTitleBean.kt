/*
 * Holds one mutable Boolean, which is false unless the caller sets it.
 */
package cn.com.elbelio.bean.local

data class HomeTitleBean (
    /**
     * 标记是否是主开关
     */
    var switch:Boolean = false
)
