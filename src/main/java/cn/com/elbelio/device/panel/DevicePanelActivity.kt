/*
 * Hosts a device's web panel in a bridged WebView and relays live device state into it. onCreate
 * configures the view, registers the "page", "request" and "device" bridge objects, and loads a
 * URL built from the device bean and a locally cached H5 module. Socket messages arrive through
 * the EventBus subscriber, are filtered by device id, and only their reported state is passed to
 * the device bridge. A shadow overlay and loading indicator cover the first load, and back
 * navigation closes the screen rather than returning to the local reload page.
 */
package cn.com.elbelio.device.panel

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.PanelType
import cn.com.elbelio.bean.event.WebSocketMessage
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.device.panel.panel.MyDeviceBridgeJsApi
import cn.com.elbelio.device.panel.panel.MyPageBridgeJs
import cn.com.privemex.bean.event.WebSocketConnEvent
import cn.com.privemex.bean.local.ShowLoading
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.runDelay
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.gartator.h5load.H5LocalCacheUtil
import cn.com.gartator.panel.IBelderixPanelView
import cn.com.gartator.panel.ReqBridgeJsApi

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import wendu.dsbridge.DWebView

class DevicePanelActivity : BaseActivity(), IBelderixPanelView {

    /**
     * Bridged WebView; JavaScript reaches the objects registered under their namespaces, such as
     * "device".
     */
    private lateinit var webView: DWebView

    private lateinit var vShadow: View

    private lateinit var progressBar: ProgressBar

    var deviceInfo: HomeDeviceBean? = null

    /**
     * Main-thread handler whose only shown use is the delayed hiding of the first-load overlay.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * True only for the MAIN panel type; gates the overlay during the first load.
     */
    private var needShadow = true

    /**
     * Cleared 500 ms after the first 100% progress, so later page loads never bring the overlay
     * back.
     */
    private var isFirstLoad = true

    /**
     * Kept as a field so socket updates can be pushed to it and it can be torn down in onDestroy.
     */
    private lateinit var deviceBridgeJsApi: MyDeviceBridgeJsApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_panel)
        webView = findViewById(R.id.web_view_panel)
        vShadow = findViewById(R.id.v_shadow)
        progressBar = findViewById(R.id.progress_web)
        deviceInfo = intent.getSerializableExtra("bean") as HomeDeviceBean
        initWebView()

        webView.addJavascriptObject(MyPageBridgeJs(this, deviceInfo), "page")

        webView.addJavascriptObject(ReqBridgeJsApi(), "request")

        // The listener's only reaction is to a hide (false) signal, which posts WebSocketConnEvent
        // so the socket connection gets checked after the panel refreshes.
        deviceBridgeJsApi = MyDeviceBridgeJsApi(
            this, deviceInfo,
            object : MyDeviceBridgeJsApi.ShadowListener {
                override fun show(show: Boolean) {
                    LogPet.e("show:$show")
                    if (!show) { // 关闭
                        LogPet.print("panel refresh , check socket~~")
                        EventBus.getDefault().post(WebSocketConnEvent())
                    }

                }
            })
        webView.addJavascriptObject(deviceBridgeJsApi, "device")

        // A missing extra defaults to the MAIN type.
        val panelType = intent.getIntExtra("panelType", PanelType.MAIN.type)
        // This runs after initWebView, so it only affects the progress callbacks that read
        // needShadow later, not the loading check made inside initWebView.
        needShadow = (panelType == PanelType.MAIN.type)

        val info = deviceInfo
        if (info != null) {
            // The cached module supplies the main page that getUrl may combine with the panel
            // type; nothing is loaded when getUrl returns null.
            val tempUrl = H5LocalCacheUtil.getH5ModuleLocalCache(deviceInfo?.product_id)
            val url = info.getUrl(panelType, tempUrl.mainPage)

            if (url != null) {
                LogPet.e("url:$url")
                webView.loadUrl(url)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webSocketMessage(event: WebSocketMessage) {
        // The message must be a JSON object; a malformed body throws here.
        val jsonObject = JSONObject(event.message)

        // Messages without device_id are not filtered out; those with a different id are dropped.
        if (jsonObject.has("device_id")) {
            if (!TextUtils.equals(jsonObject.getString("device_id"), deviceInfo?.device_id)) {
                LogPet.e("panel: deviceId is not equals")
                return
            }
        }
        // Any message carrying a type field is ignored, even when its device_id matches.
        if (jsonObject.has("type")) {
            LogPet.e("panel: has type")
            return
        }

        // Only state.reported is forwarded, serialized back to a string, so the panel never sees
        // desired or other sections.
        if (jsonObject.has("state")) {
            val stateObject = jsonObject.getJSONObject("state")
            val reportJosn = stateObject.getJSONObject("reported").toString()
            deviceBridgeJsApi.webSocketMessage(reportJosn)
        }
    }

    private fun initWebView() {
        // Hides the shadow after a fixed delay in case page progress never reaches 100.
        runDelay(5) {
            if (vShadow.visibility == View.VISIBLE) {
                vShadow.visibility = View.GONE
            }
        }
        if (needShadow) {
            showLoading(ShowLoading(true))
        }

        WebView.setWebContentsDebuggingEnabled(false);

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                LogPet.e("newProgress:$newProgress,needShadow:$needShadow,isFirstLoad:$isFirstLoad")

                // Below 100 the bar shows the percentage and, on a first MAIN load, the overlay
                // stays visible.
                if (newProgress != 100) {

                    if (needShadow && isFirstLoad) {
                        vShadow.visibility = View.VISIBLE
                    }
                    if (progressBar.visibility == View.GONE) {
                        progressBar.visibility = View.VISIBLE
                    }
                    progressBar.progress = newProgress
                } else {
                    progressBar.visibility = View.GONE
                    // Clears earlier pending hides so repeated 100% callbacks leave just one
                    // scheduled run.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            isFirstLoad = false
                            vShadow.visibility = View.GONE

                            showLoading(ShowLoading(false))
                        }
                    }, 500)

                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Re-enables images that the pre-KitKat branch disabled, so text renders first and
                // images follow after the page finishes.
                if (!webView.settings.loadsImagesAutomatically) {
                    webView.settings.loadsImagesAutomatically = true
                }
            }
        }

        webView.settings.apply {
            // For example, product_id p1 gives "belderix app/<package> productType/p1
            // temp_unit/<unit>  status/<online> ", with doubled spaces coming from the leading
            // spaces.
            val ua = "belderix app/${SysUtil.getPackageName(this@DevicePanelActivity)} " +
                    "productType/${deviceInfo?.product_id} " +
                    " temp_unit/${ServiceConfig.tempUnit} " +
                    " status/${deviceInfo?.is_online} "


            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            userAgentString = ua

            javaScriptEnabled = true
            //支持缩放，默认为true。
            setSupportZoom(true)
            //设置是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认值为false，不使用内置变焦机制。
            builtInZoomControls = false
            savePassword = false

            // Hardware layers from API 19 up, software below; mixed content is set again here for
            // API 21 and above.
            if (Build.VERSION.SDK_INT >= 21) { // 兼容模式
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else if (Build.VERSION.SDK_INT >= 19) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else if (Build.VERSION.SDK_INT < 19) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            textZoom = 100

            //开启 database storage API 功能
            databaseEnabled = true

            //支持网页打开新的窗口
            setSupportMultipleWindows(false)

            //设置为false以禁用阻止WebView从加载网络图片资源。如果WebView应用程序有"internet"权限,默认情况下, 该WebView将允许从网络加载图片。
            blockNetworkImage = false

            //允许WebView使用file协议
            allowFileAccess = true
            // File URLs may read other file URLs, but universal access from file pages stays off.
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                loadsImagesAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            } else {
                loadsImagesAutomatically = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }

            javaScriptCanOpenWindowsAutomatically = true

            loadWithOverviewMode = false
            useWideViewPort = false

            domStorageEnabled = true
            setNeedInitialFocus(true) // 当webview调用requestFocus时为webview设置节点
            defaultTextEncodingName = "utf-8"//设置编码格式
            defaultFontSize = 16
            minimumFontSize = 12//设置 WebView 支持的最小字体大小，默认为8
            setGeolocationEnabled(true)
        }
    }

    override fun setTitle(title: String?) {
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            // When the reload page is current, back closes the screen instead of navigating within
            // it.
            if (webView.url != "file:///android_asset/request_failed/reLoad.html") {
                val webBackForwardList = webView.copyBackForwardList()
                if (webBackForwardList.currentIndex > 0) {
                    // If the previous entry is the reload page, the screen closes rather than
                    // landing on that error page.
                    if (webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1)
                            .url == "file:///android_asset/request_failed/reLoad.html"
                    ) {
                        finish()
                        return
                    }
                    webView.goBack()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Cache, history and form data are wiped before the bridge is released, then the base
        // cleanup runs.
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        deviceBridgeJsApi.onDestroy()
        super.onDestroy()
    }

    /**
     * Lets the panel interface close this screen.
     */
    override fun finishActivity() {
        finish()
    }
}
