package cn.com.elbelio.bean.res

data class MessageStatisticsRes(
    val all: Int,
    val all_count: Int,
    val device: Int,
    val device_count: Int,
    val invite: Int,
    val invite_count: Int,
    val remind: Int,
    val remind_count: Int,
    val smart_fence: Int,
    val smart_fence_count: Int
){
    /**
     * Unread is decided by all, not all_count.
     */
    fun   hasUnRead():Boolean{
      return   if (all>0) true else false
    }
    fun   unReadCount():String{
        // Counts above 99 are capped for display: 100 gives "99+", 99 gives "99".
        return   if (all_count>99) "99+" else "$all_count"
    }
}
