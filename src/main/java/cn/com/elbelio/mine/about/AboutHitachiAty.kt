/*
 * Sets the title, shows the app version and turns three text views into links, with the layout
 * bound to an AboutUsVM. Each view's text goes to the view model, and each click calls that view
 * model with a fixed label.
 */
package cn.com.elbelio.mine.about

import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyAboutHitachiBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil

class AboutHitachiAty : BaseToolbarActivity() {
    private lateinit var binding: AtyAboutHitachiBinding
    private val mVM: AboutUsVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AtyAboutHitachiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            vm = mVM
            lifecycleOwner = this@AboutHitachiAty
        }

        setCusTitle(R.string.about_hitachi)

        initClick()
        initView()
        // Runs after inflation because it reads the text the three views display.
        mVM.getUrl(
            binding.tvWechatOffice.text.toString(),
            binding.tvWeibo.text.toString(),
            binding.tvOfficialWebsite.text.toString()
        )
    }

    private fun initView() {
        // The version string resource is used as a format pattern and filled with the app version.
        binding.tvAppVersion.text =
            String.format(SysUtil.getString(R.string.version), SysUtil.getAppVersion())
    }

    private fun initClick() {
        binding.tvWechatOffice.onClick { mVM.toWeiXin(this, "微信公众号") }
        binding.tvWeibo.onClick { mVM.toWeibo(this, "微博") }
        binding.tvOfficialWebsite.onClick { mVM.toWebsite(this, "官网") }

    }
}
