/*
 * Screen for one feedback thread. It reads the feedback id and title from the launching Intent and
 * loads the user's profile through HomeVM. Only when that profile arrives does it build the
 * adapter over mVM.data and fetch the thread from FeedbackDetailVM. The send buttons call the view
 * model, and each success signal reloads the thread. Each dataChanged signal refreshes the list
 * and scrolls to the newest entry.
 */
package cn.com.elbelio.mine.feedback.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.databinding.AtyFeedbackDetailBinding
import cn.com.elbelio.main.fragment.HomeVM
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

class FeedbackDetailAty : BaseToolbarActivity() {
    private lateinit var binding: AtyFeedbackDetailBinding
    private val mVM: FeedbackDetailVM by viewModels()
    private val mHomeVM: HomeVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyFeedbackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.vm = mVM

        // A missing feedbackId extra becomes -1.
        mVM.initData(intent.getIntExtra("feedbackId", -1))
        intent.getStringExtra("title")?.let { setCusTitle(it) }
        initClick()
        initObserver()

        (binding.recyclerView.layoutManager as LinearLayoutManager).stackFromEnd = true

        // Starts the profile load; its result, handled in the userInfo observer, creates the
        // adapter and fetches the thread.
        mHomeVM.getMineInfo()
    }

    private fun initClick() {
        binding.ivSend.onClick {
            mVM.sendText()
        }

        binding.ivSendImg.onClick {
            mVM.sendImage(this)
        }
    }

    private fun initObserver() {
        mVM.dataChanged.observe(this) {
            // Until userInfo arrives no adapter is set, so this refresh does nothing.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            if (mVM.data.size > 0) {
                binding.recyclerView.scrollToPosition(mVM.data.size - 1)
            }
        }
        mVM.sendTextSuccess.observe(this) {
            binding.etFeedbackReply.setText("")
            mVM.getFeedbackDetail()
        }

        mVM.sendImageSuccess.observe(this) {
            mVM.getFeedbackDetail()
        }

        mHomeVM.userInfo.observe(this) {
            initView(it)
            mVM.getFeedbackDetail()
        }
    }

    private fun initView(userInfo: UserInfoRes) {
        binding.recyclerView.adapter = FeedbackDetailAdapter(mVM.data, userInfo)
    }
}
