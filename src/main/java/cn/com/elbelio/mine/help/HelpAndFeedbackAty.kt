/*
 * Shows the help and feedback screen: the layout is bound to the mine view model, and taps open
 * either the product help list or the feedback list. The view model checks for feedback replies
 * each time the screen comes back to the foreground.
 */
package cn.com.elbelio.mine.help

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyHelpBinding
import cn.com.elbelio.main.fragment.mine.MineVM
import cn.com.elbelio.mine.feedback.list.FeedbackListAty
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

class HelpAndFeedbackAty : BaseToolbarActivity() {
    private lateinit var binding: AtyHelpBinding
    private val mVM: MineVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AtyHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        setCusTitle(R.string.mine_help)

        initClick()
    }

    override fun onResume() {
        super.onResume()

        // Runs on the first display too, since onResume follows onCreate.
        mVM.checkFeedbackReply()
    }

    private fun initClick() {

        binding.tvHelpProduct.onClick {
            startActivity(Intent(this, HelpDocAty::class.java))
        }

        binding.tvFeedback.onClick {
            startActivity(Intent(this, FeedbackListAty::class.java))
        }
    }
}
