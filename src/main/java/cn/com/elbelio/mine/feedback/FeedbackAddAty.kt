/*
 * Shows a feedback form whose views bind to FeedbackAddVM and starts loading the upload config on
 * creation. Its observers pass that config to the upload list, refresh the character counter and
 * the submit state on each title or content change, and close the screen with result 1 once the
 * view model reports success.
 */
package cn.com.elbelio.mine.feedback

import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyFeedbackAddBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

class FeedbackAddAty : BaseToolbarActivity() {

    private lateinit var binding: AtyFeedbackAddBinding
    private val mVM: FeedbackAddVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyFeedbackAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.vm = mVM
        setCusTitle(R.string.feedback_user)

        initObserver()
        initClick()

        mVM.getAwsConfig_2()
    }

    private fun initClick() {
        binding.next.onClick {
            // Passes the upload list's URLs as the images.
            mVM.submit(binding.rvUpload.getUrlData())
        }
    }

    private fun initObserver() {
        mVM.awsConfig.observe(this) { res ->
            // Retry loading the config if it was not available
            binding.rvUpload.initData(res) {
                // The retry callback requests again only when the last load posted null.
                if (res == null) mVM.getAwsConfig_2()
            }
        }
        mVM.content.observe(this) {
            // Counts the untrimmed text, so "abc " shows "4/200".
            mVM.wordsCountDes.value = "${it.length}/200"
            mVM.checkSubmit()
        }
        mVM.title.observe(this) {
            mVM.checkSubmit()
        }
        mVM.submitSuccess.observe(this) {
            setResult(1)
            finish()
        }
    }
}
