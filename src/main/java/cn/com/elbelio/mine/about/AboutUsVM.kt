/*
 * Loads the agreement and privacy texts and the WeChat, Weibo and website links for an about page,
 * exposing them to the view through LiveData. getUrl fetches all three links in parallel, caching
 * each and posting whether it should be shown. The toWeibo, toWeiXin and toWebsite handlers reuse
 * that cache and fetch only when it is empty.
 */
package cn.com.elbelio.mine.about

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.elbelio.bean.res.LinkRes
import cn.com.elbelio.net.repository.DocRep
import cn.com.elbelio.net.repository.FeedbackRep
import cn.com.privemex.ext.dealException
import cn.com.privemex.ext.dismissLoading
import cn.com.privemex.ext.requestNet
import cn.com.privemex.ext.showLoading
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class AboutUsVM : ViewModel() {

    val agreement = MutableLiveData<String>()
    val privacy = MutableLiveData<String>()
    val rep = FeedbackRep()

    /**
     * Unlike the other two flags this starts with no value, so observers get nothing for Weibo
     * until a lookup posts a result.
     */
    var showWeibo = MutableLiveData<Boolean>()//是否显示微博链接
    var showWebSite = MutableLiveData<Boolean>().apply { value = true }//是否显示网站链接
    var showWx = MutableLiveData<Boolean>().apply { value = true }//是否显示微信

    var weiboData: String? = null
    var websiteUrl: String? = null
    var weixinData: LinkRes? = null

    /**
     * Used only by getUrl; if any lookup there throws, this still hides the loading indicator
     * getUrl showed, then hands the error to dealException.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        LogPet.e("exceptionHandler:$exception")
        dismissLoading()
        dealException(exception as Exception)
    }

    /**
     * The agreement is fetched before the privacy text, one after the other; a null result leaves
     * that LiveData unchanged.
     */
    fun getDoc() {
        requestNet(false) {
            val agreement = DocRep.getAgreement()
            if (agreement != null) {
                this@AboutUsVM.agreement.postValue(agreement.content)
            }

            val privacy = DocRep.getPrivacy()
            if (privacy != null) {
                this@AboutUsVM.privacy.postValue(privacy.content)
            }
        }
    }

    /**
     * The three lookups start together as async children of one coroutine, and loading is
     * dismissed only after all three are awaited. A null response leaves that link's flag and
     * cache as they were. The WeChat result is cached even when its url is empty, so toWeiXin
     * would then open the dialog without refetching.
     */
    fun getUrl(wx: String, weibo: String, web: String) {
        showLoading()
        viewModelScope.launch(exceptionHandler) {
            val job1 = async {
                val res1 = rep.enduserLink(wx)
                if (res1 != null) {
                    // A second lookup with a fixed key; its url becomes the display name on the
                    // WeChat result.
                    val res2 = rep.enduserLink("公众号名称")
                    if (res2 != null) {
                        res1.mName = res2.url//设置微信公众号
                    }
                    showWx.postValue(!res1.url.isNullOrEmpty())//设置是否显示微信
                    weixinData = res1
                }
            }
            val job2 = async {
                rep.enduserLink(weibo)?.let {
                    showWeibo.postValue(!it.url.isNullOrEmpty())//设置是否显示微博
                    weiboData = it.url
                }
            }
            val job3 = async {
                rep.enduserLink(web)?.let {
                    showWebSite.postValue(!it.url.isNullOrEmpty())//设置是否显示公司网址
                    websiteUrl = it.url
                }
            }
            job1.await()
            job2.await()
            job3.await()
            dismissLoading()
        }
    }

    fun toWeibo(aty: BaseActivity, text: String) {
        // An empty cache means no link is known yet, so it is fetched now; it is cached only when
        // non-empty, and navigation runs on the main dispatcher.
        if (weiboData.isNullOrEmpty()) {
            requestNet(false) {
                rep.enduserLink(text)?.let {
                    showWeibo.postValue(!it.url.isNullOrEmpty())//设置是否显示微博
                    val weiboLink = it.url
                    if (!weiboLink.isNullOrEmpty()) {
                        weiboData = weiboLink
                        withContext(Dispatchers.Main) {
                            navigateToWeibo(aty, weiboLink)
                        }
                    }
                }
            }
        } else {
            navigateToWeibo(aty, weiboData!!)
        }
    }

    fun toWeiXin(aty: BaseActivity, text: String) {
        if (weixinData == null) {
            // Only a weak reference is held across the request, so the page can be collected if it
            // closes before the response arrives.
            val atyRef = WeakReference(aty)
            requestNet(false) {
                rep.enduserLink(text)?.let {
                    val res2 = rep.enduserLink("公众号名称")
                    if (res2 != null) {
                        it.mName = res2.url//设置微信公众号
                    }
                    showWx.postValue(!it.url.isNullOrEmpty())//设置是否显示微信
                    val wxLink = it.url
                    if (!wxLink.isNullOrEmpty()) {
                        weixinData = it
                        withContext(Dispatchers.Main) {
                            val act = atyRef.get()
                            // The dialog is skipped if the page is finishing, destroyed or has
                            // already saved its state, since the response can arrive after the
                            // user leaves.
                            if (act != null && !act.isFinishing && !act.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                                act.run { WxDialog(it).show(supportFragmentManager, "toWeiXin") }
                            }
                        }
                    }
                }
            }
        } else {
            aty.run { WxDialog(weixinData!!).show(supportFragmentManager, "toWeiXin") }
        }
    }

    fun toWebsite(aty: BaseActivity, text: String) {
        // Same pattern as toWeibo: reuse a non-empty cached url, otherwise fetch, cache and open
        // it.
        if (websiteUrl.isNullOrEmpty()) {
            requestNet(false) {
                rep.enduserLink(text)?.let {
                    showWebSite.postValue(!it.url.isNullOrEmpty())//设置是否显示公司网址
                    val webLink = it.url
                    if (!webLink.isNullOrEmpty()) {
                        websiteUrl = webLink
                        withContext(Dispatchers.Main) {
                            navigateToWebsite(aty, webLink)
                        }
                    }
                }
            }
        } else {
            navigateToWebsite(aty, websiteUrl!!)
        }
    }

    fun navigateToWeibo(aty: BaseActivity, data: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        if (isPackageInstalled(aty)) {
            if (data.startsWith("http")) {
                intent.data = Uri.parse(data)
            } else {
                intent.data = Uri.parse("sinaweibo://userinfo?uid=${data}")
            }
        } else {
            if (data.startsWith("http")) {
                intent.data = Uri.parse(data)
            } else {
                intent.data = Uri.parse("https://weibo.com/${data}")
            }
        }
        // startActivity throws if nothing can handle the intent; the error is only printed, so the
        // tap does nothing.
        try {
            aty.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToWebsite(aty: BaseActivity, data: String) {
        SysUtil.openBrowser(aty, data)
    }

    /**
     * 判断手机中是否安装了微博
     * @param aty 当前页面
     * @return true:包含 false:不包含
     */
    private fun isPackageInstalled(aty: BaseActivity): Boolean {
        val manager = aty.packageManager
        if (manager != null) {
            // Checks each installed package's name against the Weibo app's package; flag 0 asks
            // for no extra package details.
            val pkgList = manager.getInstalledPackages(0)
            for (pi in pkgList) {
                if (pi.packageName == "com.sina.weibo") {
                    return true
                }
            }
        }
        return false
    }
}
