/*
 * Lists help documents and opens a tapped one in a web view screen. The adapter reads the view
 * model's data list directly. After getDoc is requested, a dataChanged emission makes the observer
 * redraw the rows. The adapter and observer are set up before the request, so a result that
 * arrives early still reaches the list.
 */
package cn.com.elbelio.mine.help

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyHelpDocBinding
import cn.com.elbelio.mine.HelpDocVM
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.ui.WebViewPreActivity

class HelpDocAty : BaseToolbarActivity() {
    private lateinit var binding: AtyHelpDocBinding
    private val mVM: HelpDocVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AtyHelpDocBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        setCusTitle(R.string.help_product)

        initRv()
        initObserver()
        initClick()

        mVM.getDoc()
    }

    private fun initObserver() {
        mVM.dataChanged.observe(this, Observer<Boolean> {
            // Ignores the emitted Boolean value and redraws every row from the shared list.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
    }

    private fun initRv() {
        binding.recyclerView.adapter = HelpDocAdapter(mVM.data) {
            val intent = Intent(this, WebViewPreActivity::class.java)
            // The item's title becomes the screen title, and its content is sent as the page URL.
            intent.putExtra("title", it.title)
            intent.putExtra("url", it.content)
            startActivity(intent)
        }
    }

    private fun initClick() {

        binding.tvHelpDoc.onClick {

        }
    }
}
