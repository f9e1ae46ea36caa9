package cn.com.privemex.ui

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * 带标题栏的 WebView 页面基类
 */
abstract class BaseWebViewActivity : BaseToolbarActivity() {

    private var webView: WebView? = null

    /**
     * WebView 通用设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        this.webView = webView
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            // http 资源可在 https 页面中加载
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun onDestroy() {
        // The WebView is emptied and destroyed before the activity goes, so it holds no page.
        webView?.run {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            destroy()
        }
        webView = null
        super.onDestroy()
    }
}
