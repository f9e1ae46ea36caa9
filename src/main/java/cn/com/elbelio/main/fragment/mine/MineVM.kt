/*
 * Turns FeedbackRep's all-read flag into hadFeedback for the Mine tab.
 */
package cn.com.elbelio.main.fragment.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.net.repository.FeedbackRep
import cn.com.privemex.ext.requestNet

/**
 * 我的：反馈是否有新回复（小红点）
 */
class MineVM : ViewModel() {
    private val rep = FeedbackRep()

    // 有未读的反馈回复
    val hadFeedback = MutableLiveData<Boolean>()

    fun checkFeedbackReply() {
        requestNet(showLoading = false) {
            rep.feedbackIsAllRead()?.let {
                // An is_all_read of 0 means unread replies exist, so hadFeedback is true; any
                // other value, such as 1, gives false. A null response keeps the last value.
                hadFeedback.postValue(it.is_all_read == 0)
            }
        }
    }
}
