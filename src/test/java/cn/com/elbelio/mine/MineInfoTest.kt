/*
 * Opens the profile screen from the Mine tab. The first test picks an album photo as avatar, waits
 * until the server records it and compares the served bytes with the file, then saves a nickname
 * through the dialog. The second test checks that an empty nickname leaves the stored value
 * unchanged and a longer one is cut to its first sixteen characters. Server state is read through
 * MineTab.user().
 */
package cn.com.elbelio.mine

import android.widget.TextView
import cn.com.elbelio.Screens
import cn.com.elbelio.mine.info.MineInfoAty
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile screen: avatar from the album uploaded to S3, nickname through DialogEdit. */
@RunWith(RobolectricTestRunner::class)
class MineInfoTest {

    @Test
    fun avatarAndNickname() {
        val main = MineTab.open("13911090001")
        Screens.click(main, "iv_head")
        val info = Screens.next() as MineInfoAty

        // 头像：相册选图 -> aws_config/ -> S3 上传 -> enduser_info/
        val photo = MineTab.photo("avatar")
        Screens.click(info, "iv_head")
        Screens.clickItem(info, "rv_func", 1)
        Screens.allow(info)
        Screens.pick(info, photo)
        // The upload finishes on other threads, so this polls; before that, profile_photo may be
        // JSON null or an empty string.
        MineTab.until { MineTab.user()["profile_photo"].let { !it.isJsonNull && it.asString.isNotEmpty() } }
        val stored = MineTab.user()["profile_photo"].asString
        assertArrayEquals(photo.readBytes(), MineTab.served(stored))

        // 昵称
        Screens.click(info, "tv_nick_name_title")
        Screens.type(info, "et_dialog_common_content", "Lin")
        Screens.click(info, "tv_dialog_common_ensure")
        assertEquals("Lin", (Screens.find(info, "tv_nick_name") as TextView).text.toString())
        assertEquals("Lin", MineTab.user()["nickname"].asString)
    }

    @Test
    fun nicknameMustNotBeEmptyAndIsCutAtSixteen() {
        val main = MineTab.open("13911090002")
        Screens.click(main, "iv_head")
        val info = Screens.next() as MineInfoAty
        // Keeps the whole JsonElement, so the comparison below holds whether the nickname is null
        // or a string.
        val before = MineTab.user()["nickname"]

        Screens.click(info, "tv_nick_name_title")
        Screens.type(info, "et_dialog_common_content", "")
        Screens.click(info, "tv_dialog_common_ensure")
        assertEquals(before, MineTab.user()["nickname"])

        // Twenty letters, a to t; the stored nickname is the first sixteen, a to p.
        Screens.type(info, "et_dialog_common_content", "abcdefghijklmnopqrst")
        Screens.click(info, "tv_dialog_common_ensure")
        assertEquals("abcdefghijklmnop", MineTab.user()["nickname"].asString)
        assertTrue(Screens.texts(info).contains("abcdefghijklmnop"))
    }
}
