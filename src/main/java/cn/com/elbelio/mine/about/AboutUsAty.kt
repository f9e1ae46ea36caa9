/*
 * Sets up a screen with three entries. One opens AboutHitachiAty, and two open WebViewPreActivity
 * with a title and a url from the view model. getDoc is called on create, and the url values are
 * read from agreement and privacy only when a policy entry is clicked.
 */
package cn.com.elbelio.mine.about

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyAboutUsBinding
import cn.com.elbelio.util.CommonUtil
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.ui.WebViewPreActivity

class AboutUsAty : BaseToolbarActivity() {
    private lateinit var binding: AtyAboutUsBinding
    private val mVM: AboutUsVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            lifecycleOwner = this@AboutUsAty
        }
        setCusTitle(R.string.mine_about)
        mVM.getDoc()
        initClick()
    }

    private fun initClick() {
        binding.tvAboutHitachi.onClick { startActivity(Intent(this,AboutHitachiAty::class.java)) }
        binding.tvServicePolicy.onClick {
            // When checkNetAndToast returns false, the handler ends before any activity starts.
            if (!CommonUtil.checkNetAndToast()) return@onClick
            Intent(this, WebViewPreActivity::class.java).apply {
                putExtra("title", binding.tvServicePolicy.text)
                // Reads the LiveData value at click time, not a value captured on create.
                putExtra("url", mVM.agreement.value)
                startActivity(this)
            }
        }
        binding.tvPrivacyPolicy.onClick {
            if (!CommonUtil.checkNetAndToast()) return@onClick
            Intent(this, WebViewPreActivity::class.java).apply {
                putExtra("title", binding.tvPrivacyPolicy.text)
                putExtra("url", mVM.privacy.value)
                startActivity(this)
            }
        }
    }
}
