/*
 * Holds one feedback item with helpers for its creation time and read state.
 */
package cn.com.elbelio.bean.res

import cn.com.privemex.ext.toDateStr

data class FeedbackBean(val created_at: String, val feedback_content: String, val feedback_title: String, val id: Int,  var is_read: Int, val updated_at: Int) {
    fun createTime() = toDateStr(created_at)
    /**
     * Only is_read equal to 0 counts as unread; any other value reads as read.
     */
    fun isUnRead() = is_read == 0
}
