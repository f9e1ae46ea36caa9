/*
 * Opens Help and Feedback from the Mine tab, follows a help document, submits two feedback entries
 * with a photo each, and then reads them. addFeedback takes whatever screen Screens.next()
 * returns, so each call has to follow a click that opens FeedbackAddAty. unreadDot opens a fresh
 * help screen to read the dot and closes it again. The stored photo is compared byte for byte with
 * what the server serves at the image URL.
 */
package cn.com.elbelio.mine

import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.Screens
import cn.com.elbelio.mine.feedback.FeedbackAddAty
import cn.com.elbelio.mine.feedback.detail.FeedbackDetailAty
import cn.com.elbelio.mine.feedback.list.FeedbackListAty
import cn.com.elbelio.mine.help.HelpAndFeedbackAty
import cn.com.elbelio.mine.help.HelpDocAty
import cn.com.elbelio.main.Homes
import cn.com.privemex.ui.PicViewActivity
import cn.com.privemex.ui.WebViewPreActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Help documents, feedback with photos, the list, a conversation and the unread mark. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    /** Fills FeedbackAddAty, adds one photo through RecyclerUploadView and submits. */
    private fun addFeedback(title: String, text: String, photo: String) {
        // The add screen opened by the caller's preceding click.
        val add = Screens.next() as FeedbackAddAty
        Screens.type(add, "tv_title", title)
        // With empty text, the submit button stays disabled.
        Screens.type(add, "ed_feedback", "")
        assertFalse(Screens.find(add, "next").isEnabled)
        Screens.type(add, "ed_feedback", text)
        // The counter shows length over 200; "The fan is loud at night" has 24 characters, giving
        // "24/200".
        assertEquals("${text.length}/200", Screens.texts(add).first { it.endsWith("/200") })

        // The add-photo button is not there at once, so this polls until find stops throwing.
        MineTab.until { runCatching { Screens.find(add, "iv_photo_add") }.isSuccess }
        Screens.click(add, "iv_photo_add")
        // Item 1 of the chooser is the album option; the permission grant and the picked file
        // follow.
        Screens.clickItem(add, "rv_func", 1)
        Screens.allow(add)
        Screens.pick(add, MineTab.photo(photo))
        // Waits until the upload list holds two items, since the upload finishes off the main
        // looper.
        MineTab.until { (Screens.find(add, "rv_upload") as RecyclerView).adapter!!.itemCount == 2 }
        Screens.click(add, "iv_photo")
        // Tapping the photo opens PicViewActivity; going back returns to the form before
        // submitting.
        Screens.next()!!.also { assertTrue(it is PicViewActivity) }.onBackPressed()
        Screens.settle()

        Screens.click(add, "next")
        assertTrue(add.isFinishing)
    }

    /** Whether HelpAndFeedbackAty, opened and left again, shows the unread reply's dot. */
    private fun unreadDot(): Boolean {
        val help = Screens.open(HelpAndFeedbackAty::class.java)
        // isShown is read first; the also block then closes the help screen and settles before the
        // value is returned.
        return Screens.find(help, "iv_point_feedback").isShown.also { help.onBackPressed(); Screens.settle() }
    }

    @Test
    fun helpDocsAndFeedback() {
        val main = MineTab.open("13911090201")
        Screens.click(main, "tv_mine_help")
        val help = Screens.next() as HelpAndFeedbackAty
        assertFalse(Screens.find(help, "iv_point_feedback").isShown)

        Screens.click(help, "tv_help_product")
        val docs = Screens.next() as HelpDocAty
        Screens.clickItem(docs, "recycler_view", 0)
        assertTrue(Screens.next() is WebViewPreActivity)

        Screens.click(help, "tv_feedback")
        val list = Screens.next() as FeedbackListAty
        Screens.click(list, "tv_feedback_add")
        addFeedback("Noise", "The fan is loud at night", "fb1")
        Screens.click(list, "iv_right")
        addFeedback("Timer", "The timer started late", "fb2")
        assertEquals(2, (Screens.find(list, "rv_feedback") as RecyclerView).adapter!!.itemCount)
        val stored = Homes.api("GET", "/api/enduser/feedback/")["list"].asJsonArray
        // Entry 1 carries fb1's photo although fb1 was submitted first, so the list comes back
        // newest first.
        assertArrayEquals(MineTab.photo("fb1").readBytes(), MineTab.served(stored[1].asJsonObject["feedback_image"].asString))

        // 客服回复未读：帮助与反馈页显示红点
        assertTrue(unreadDot())

        // 打开即已读；两条都读过后红点消失
        Screens.clickItem(list, "rv_feedback", 1)
        Screens.next()
        Screens.clickItem(list, "rv_feedback", 0)
        val detail = Screens.next() as FeedbackDetailAty
        // Both entries are now read, so the dot is gone.
        assertFalse(unreadDot())

        assertTrue(Screens.texts(detail).contains("Timer"))
        Screens.type(detail, "et_feedback_reply", "Since last week")
        Screens.click(detail, "iv_send")
        assertTrue(Screens.texts(detail).contains("Since last week"))
    }
}
