/*
 * Shows a screen whose course row forwards to WebViewPreActivity, reusing the extras this screen
 * was started with.
 */
package cn.com.elbelio.mine.voice

import android.os.Bundle
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyVoiceXiaoduBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.ui.WebViewPreActivity

class VoiceXiaoDuAty : BaseToolbarActivity() {

    private lateinit var binding: AtyVoiceXiaoduBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AtyVoiceXiaoduBinding.inflate(layoutInflater).run {
            setContentView(root)
            this.lifecycleOwner = this@VoiceXiaoDuAty
            this@VoiceXiaoDuAty.binding = this
        }
        setCusTitle(R.string.voice_xiaodu)

        binding. llCourse.onClick {
            // Changes the target of this activity's own intent and resends it, so the "title" and
            // "url" extras from SmartVoiceAty reach WebViewPreActivity unchanged.
            startActivity(intent.apply {
                setClass(this@VoiceXiaoDuAty, WebViewPreActivity::class.java)
            })
        }
    }

}
