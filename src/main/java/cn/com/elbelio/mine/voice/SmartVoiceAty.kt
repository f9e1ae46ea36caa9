/*
 * Shows a voice screen whose single row asks SmartVoiceVm for a text configuration, then opens
 * VoiceXiaoDuAty carrying that config's title and content. The fetched value lives in the view
 * model's LiveData, which survives activity recreation, so the observer must tell a cached value
 * apart from a fresh one.
 */
package cn.com.elbelio.mine.voice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtySmartVoiceBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

class SmartVoiceAty : BaseToolbarActivity() {

    private lateinit var binding: AtySmartVoiceBinding

    private val mVM: SmartVoiceVm by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AtySmartVoiceBinding.inflate(layoutInflater).run {
            setContentView(root)
            this.lifecycleOwner = this@SmartVoiceAty
            this@SmartVoiceAty.binding = this
        }
        setCusTitle(R.string.mine_voice)
        initView()
        initObserver()
    }

    private fun initObserver() {
        // LiveData replays its current value to a new observer; after recreation that value is
        // already set, and without this flag the screen would reopen VoiceXiaoDuAty without a tap.
        var skipCached = mVM.linkXiaoDu.value != null
        mVM.linkXiaoDu.observe(this) {
            if (skipCached) {
                skipCached = false
                return@observe
            }
            startActivity(Intent(this, VoiceXiaoDuAty::class.java).apply {
                putExtra("title", it.title)
                putExtra("url", it.content)
            })
        }
    }

    private fun initView() {

        binding.llXiaodu.onClick {
            mVM.getXiaoDu()
        }

    }
}
