/*
 * Holds one feedback reply and classifies its sender and content type by exact string match.
 */
package cn.com.elbelio.bean.res

import android.text.TextUtils

data class FeedbackDetailBean(val created_at: String, val id: Int, val reply_content: String, val reply_type: String, val reply_user: String, val updated_at: Int) {
    fun isWeb() = TextUtils.equals("web", reply_user)
    fun isApp() = TextUtils.equals("app", reply_user)
    fun isImage() = TextUtils.equals("image", reply_type)
    fun isText() = TextUtils.equals("text", reply_type)
    /**
     * Checks only the file suffix, case-sensitively, so ".MP4" gives false.
     */
    fun isMp4() = reply_content.endsWith(".mp4")
}
