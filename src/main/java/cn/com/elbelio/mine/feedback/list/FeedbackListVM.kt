/*
 * Holds the feedback rows and a paging cursor, loading pages from FeedbackRep through requestNet
 * and telling the screen through dataChanged. next is "" for the first page, an id string for
 * later pages, and null once the server returns no next page.
 */
package cn.com.elbelio.mine.feedback.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.req.FeedbackModifyReq
import cn.com.elbelio.bean.res.FeedbackBean
import cn.com.elbelio.bean.res.FeedbackRes
import cn.com.elbelio.net.repository.FeedbackRep
import cn.com.privemex.ext.requestNet

class FeedbackListVM : ViewModel() {
    val data = mutableListOf<FeedbackBean>()
    val dataChanged = MutableLiveData<Boolean>()
    private val feedbackRep = FeedbackRep()
    var next: String? = ""
    private var requestId = 0

    fun refresh() {
        next = ""
        getFeedbackData()
    }

    fun loadMore() {
        if (next == null) {
            dataChanged.postValue(false)
            return
        }
        getFeedbackData()
    }

    private fun getFeedbackData() {
        val cursor = next
        // Each request takes a new id, and its result is applied only if no newer request has
        // started, so a late response is dropped.
        val id = ++requestId
        requestNet(false) {
            val res: FeedbackRes? = feedbackRep.feedbackList(cursor ?: "")
            if (res != null && id == requestId) {
                // An empty cursor means this was a first-page load, so the old rows are replaced.
                if (cursor == "") {
                    data.clear()
                }
                data.addAll(res.list)
                dataChanged.postValue(true)
                next = res.next?.id?.toString()
            }
        }
    }

    fun modifyFeedback(bean: FeedbackBean) {
        requestNet(false) { feedbackRep.feedbackModify(FeedbackModifyReq(bean.id, 1))
        }
    }
}
