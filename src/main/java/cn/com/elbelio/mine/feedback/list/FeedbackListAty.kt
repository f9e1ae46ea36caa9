/*
 * Shows the user's feedback list with pull-to-refresh and load-more, backed by FeedbackListVM,
 * whose data list the adapter holds directly. The view model fetches pages and posts dataChanged,
 * and the observer then redraws the whole list and sets the no-more-data state. Tapping a row
 * opens the detail screen and, for an unread row, marks it read both locally and on the server.
 * The add screen is launched for a result, and a result code of 1 reloads the list.
 */
package cn.com.elbelio.mine.feedback.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.FeedbackBean
import cn.com.elbelio.mine.feedback.FeedbackAddAty
import cn.com.elbelio.mine.feedback.detail.FeedbackDetailAty
import cn.com.elbelio.widget.EmptyRecycleView
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.LogPet
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FeedbackListAty : BaseToolbarActivity() {

    private lateinit var rvFeedback: EmptyRecycleView
    private lateinit var refreshView: SmartRefreshLayout
    private val mVM by viewModels<FeedbackListVM>()
    private val startActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 处理回调结果
        LogPet.e("result-----------")
        if (result.resultCode == 1) {
            mVM.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_feedback_list)
        setCusTitle(R.string.feedback_user)
        titleBinding.ivRight.setImageResource(R.mipmap.icon_feedbak_add)
        titleBinding.ivRight.onClick { navigateToAddFeedback() }
        // initView must run before initObserver, because the observer setup uses the lateinit
        // refreshView and rvFeedback.
        initView()
        initObserver()
        mVM.refresh()
    }

    private fun initObserver() {
        mVM.dataChanged.observe(this) {
            // set no more data
            refreshView.setNoMoreData(mVM.next == null)
            rvFeedback.adapter?.notifyDataSetChanged()
        }
        refreshView.setOnRefreshListener {
            mVM.refresh()
            // The spinner is stopped as soon as the request starts, not when data arrives.
            refreshView.finishRefresh()
        }
        refreshView.setOnLoadMoreListener {
            mVM.loadMore()
            refreshView.finishLoadMore()
        }
    }

    private fun initView() {
        refreshView = findViewById(R.id.refresh_view)
        refreshView.setEnableRefresh(true)// 启用刷新功能
        refreshView.setEnableLoadMore(true)// 启用加载更多功能
        rvFeedback = findViewById(R.id.rv_feedback)
        rvFeedback.adapter = FeedbackListAdapter(mVM.data) { bean: FeedbackBean, i: Int ->
            val intent = Intent(this, FeedbackDetailAty::class.java)
            intent.putExtra("feedbackId", bean.id)
            intent.putExtra("title", bean.feedback_title ?: "")
            startActivity(intent)
            if (bean.isUnRead()) {
                mVM.modifyFeedback(bean)
                // The bean is the same object held in mVM.data, so changing it here and redrawing
                // only row i shows it as read without a reload.
                bean.is_read = 1
                rvFeedback.adapter?.notifyItemChanged(i)
            }
        }
        // Inflated with the recycler's parent for layout params but not attached; the
        // EmptyRecycleView takes it as its empty view.
        val view = layoutInflater.inflate(R.layout.empty_feedback_list, rvFeedback.parent as ViewGroup, false)
        val tv = view.findViewById<View>(R.id.tv_feedback_add)
        tv.onClick { navigateToAddFeedback() }
        rvFeedback.setEmptyView(view)
    }

    private fun navigateToAddFeedback() {
        startActivity.launch(Intent(this, FeedbackAddAty::class.java))
    }
}
