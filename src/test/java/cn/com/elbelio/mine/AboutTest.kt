/*
 * Walks the About screens opened from the Mine tab: both legal documents open in
 * WebViewPreActivity, the company page's name and outside links are compared with the server's
 * link lookup, and the voice guide ends in a web page. Outside links are read from the next
 * activity intent the application started. The update test expects the "latest version" toast
 * first, then sets a system property that makes a newer version appear, and checks that the
 * download request points at the base URL.
 */
package cn.com.elbelio.mine

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.main.Homes
import cn.com.elbelio.mine.about.AboutHitachiAty
import cn.com.elbelio.mine.about.AboutUsAty
import cn.com.elbelio.mine.voice.SmartVoiceAty
import cn.com.elbelio.mine.voice.VoiceXiaoDuAty
import cn.com.elbelio.update.AppUpgradeHelper
import cn.com.privemex.BuildConfig
import cn.com.privemex.ui.WebViewPreActivity
import cn.com.privemex.util.SysUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.net.URLEncoder

/** About pages, legal documents, outside links, WeChat dialog, XiaoDu guide, app update. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    /**
     * Asks the server's link endpoint for the URL stored under a link name; the name is
     * URL-encoded because labels such as the Chinese one below are not ASCII.
     */
    private fun link(name: String) =
        Homes.api("GET", "/api/enduser/link?link_name=" + URLEncoder.encode(name, "UTF-8"))["url"].asString

    /**
     * Takes the next activity intent Robolectric recorded for the application; each call consumes
     * one, and it is null when nothing was started.
     */
    private fun outside(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aboutLinksAndVoiceGuide() {
        val main = MineTab.open("13911090301")
        Screens.click(main, "tv_about")
        val about = Screens.next() as AboutUsAty
        Screens.click(about, "tv_service_policy")
        assertTrue((Screens.next() as WebViewPreActivity).intent.getStringExtra("url")!!.endsWith("/docs/agreement.html"))
        Screens.click(about, "tv_privacy_policy")
        assertTrue((Screens.next() as WebViewPreActivity).intent.getStringExtra("url")!!.endsWith("/docs/privacy.html"))

        Screens.click(about, "tv_about_hitachi")
        val company = Screens.next() as AboutHitachiAty
        Screens.click(company, "tv_wechat_office")
        // The dialog opened by tv_wechat_office shows this name, which must match the server link
        // stored under that label.
        val name = (Screens.find(company, "tv_com_name") as TextView).text.toString()
        assertEquals(link("公众号名称"), name)
        Screens.click(company, "tv_copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(name, clipboard.primaryClip!!.getItemAt(0).text)
        Screens.click(company, "iv_close")

        Screens.click(company, "tv_weibo")
        // The link name is the button's own visible text, so the expected URL follows whatever
        // label the layout shows.
        assertEquals(link((Screens.find(company, "tv_weibo") as TextView).text.toString()), outside().dataString)
        Screens.click(company, "tv_official_website")
        assertEquals(link((Screens.find(company, "tv_official_website") as TextView).text.toString()), outside().dataString)
        // rebuilt from saved state, the screen closes the dialog, whose link it no longer holds
        Screens.click(company, "tv_wechat_office")
        // After Screens.recreate rebuilds the activity, no fragment with tag toWeiXin exists, so
        // the open dialog is not restored.
        assertNull(Screens.recreate(company).supportFragmentManager.findFragmentByTag("toWeiXin"))

        Screens.click(main, "tv_voice")
        val voice = Screens.next() as SmartVoiceAty
        Screens.click(voice, "ll_xiaodu")
        val xiaodu = Screens.next() as VoiceXiaoDuAty
        Screens.click(xiaodu, "ll_course")
        assertTrue(Screens.next() is WebViewPreActivity)
    }

    @Test
    fun updateCheck() {
        val main = MineTab.open("13911090302")
        Screens.click(main, "tv_app_version")
        // Without the property the check finds no newer version and reports it in a toast.
        assertEquals(SysUtil.getString(R.string.app_version_latest), ShadowToast.getTextOfLatestToast())

        // Set inside try and cleared in finally, so other tests never see the newer version.
        System.setProperty("standin.app.version", "9.9.9")
        try {
            Screens.click(main, "tv_app_version")
            // The update prompt shows the offered version text.
            assertTrue(Screens.texts(main).any { "9.9.9" in it })
            Screens.click(main, "tv_update")
            // 安装包由系统下载管理器从服务器下载
            val helper = AppUpgradeHelper.getInstance()
            // The helper keeps its DownloadManager in a private field, reached here by reflection;
            // its shadow then finds the request by the id the helper saved.
            val downloads = ReflectionHelpers.getField<DownloadManager>(helper, "mDownloadManager")
            val url = shadowOf(shadowOf(downloads).getRequest(helper.loadDownloadId())).uri.toString()
            // trimEnd removes a trailing slash, so the prefix check holds whether or not BASE_URL
            // ends with one.
            assertTrue(url.startsWith(BuildConfig.BASE_URL.trimEnd('/')))
        } finally {
            System.clearProperty("standin.app.version")
        }
    }
}
