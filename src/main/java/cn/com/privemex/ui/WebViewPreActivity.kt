/*
 * Shows one page taken from the "url" extra: values starting with "http" are loaded as an address,
 * and anything else is rendered as inline HTML. After loading starts, the chrome client drives the
 * progress bar, and the WebViewClient intercepts mailto and ".pdf" links before the WebView can
 * navigate to them. The back key steps through the WebView history, but closes the screen instead
 * when the current or previous page is the reload.html asset page.
 */
package cn.com.privemex.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import cn.com.privemex.R
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil

/**
 * webView的加载,提供内容简单得从url加载
 */
class WebViewPreActivity : BaseWebViewActivity() {
    private lateinit var webView: WebView
    var url: String? = null
    var title: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.web_view)
        initWebView(webView)

        setImmersionColor()
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        url?.run {
            if (startsWith("http")){
                webView.loadUrl(this)
            }else{
                webView.loadDataWithBaseURL(null, this, "text/html", "utf-8", null)
            }
        }
        title?.run { setCusTitle(this) }
        val bar = findViewById<ProgressBar>(R.id.progress_web)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogPet.e("new Progress :$newProgress")
                // At 100 the bar is hidden and the return skips setting its progress. The next
                // load's first callback below makes it visible again.
                if (newProgress == 100) {
                    bar.visibility = View.GONE
                    return
                }
                if (bar.visibility == View.GONE) {
                    bar.visibility = View.VISIBLE
                }
                bar.progress = newProgress
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The setting is written only while it is off. Once turned on here, it stays on
                // for later pages in this WebView.
                if (!webView.settings.loadsImagesAutomatically) {
                    webView.settings.loadsImagesAutomatically = true
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val mJumpUrl: String? = request?.url?.toString()
                LogPet.e("web mJumpUrl:$mJumpUrl")
                // A mailto link is passed to an ACTION_SENDTO chooser, and returning true stops
                // the WebView from trying to open it itself.
                if (mJumpUrl != null && mJumpUrl.startsWith("mailto")) {
                    val uri = Uri.parse(mJumpUrl)
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    startActivity(Intent.createChooser(intent, ""))
                    return true
                }
                request?.run {
                    url?.path?.let {
                        LogPet.e("web url:$it")
                        // A path ending in ".pdf" is handed to SysUtil.openBrowser, and returning
                        // true then keeps the WebView from loading it. A missing handler is only
                        // logged, and the false below lets the WebView load the link.
                        if (it.endsWith(".pdf")) {
                            try {
                                SysUtil.openBrowser(this@WebViewPreActivity, request.url?.toString())
                                return true
                            } catch (e: ActivityNotFoundException) {
                                LogPet.e("No PDF Viewer Installed")
                            }
                        }
                    }

                }
                // Every other link, and a null request, is loaded by the WebView itself.
                return false
            }
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            // If the reload page is showing, the screen closes rather than going back to the page
            // that failed.
            if ((webView.url == "file:///android_asset/request_failed/reLoad.html")) {
                finish()
                return
            }
            val webBackForwardList = webView.copyBackForwardList()
            // If the previous history entry is the reload page, the screen also closes, so the
            // user never steps back onto it.
            if (webBackForwardList.currentIndex > 0) {
                val item = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1)
                if (item.url == "file:///android_asset/request_failed/reLoad.html") {
                    finish()
                    return
                }
                webView.goBack()
            }
        } else {
            // With no history left, back closes the screen.
            finish()
        }
    }


}
