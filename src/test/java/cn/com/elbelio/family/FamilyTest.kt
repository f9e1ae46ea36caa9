/*
 * Drives the family screens: switching the current home from the home-list dialog, inviting by
 * phone and by QR, creating homes, and managing a home's name, address, members and deletion.
 * Dialogs are found by tag through Homes.dialogView and confirmed on their own views. Results are
 * checked on screen and against the home API. ownerAndMember builds a shared home: the owner
 * creates a QR invite key, the session is reset, and a second account signs in and grants that
 * key, so it belongs to its own home and the owner's. Several tests rebuild a screen from saved
 * state and expect dialogs that held in-memory callbacks or data to be gone.
 */
package cn.com.elbelio.family

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.bean.local.MyPoiItem
import cn.com.elbelio.family.detail.FamilyDetailAty
import cn.com.elbelio.family.invite.FamilyInviteAty
import cn.com.elbelio.family.invite.FamilyInviteVM
import cn.com.elbelio.family.manager.FamilyManagerAty
import cn.com.elbelio.main.Homes
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.config.ServiceConfig
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Switch home, invite a member, create a family, manage families. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {

    @Before
    fun setUp() = Screens.reset()

    private fun text(a: Activity, id: String) = (Screens.find(a, id) as TextView).text.toString()

    /**
     * Each element of the server's "list" array, as a JsonObject.
     */
    private fun homes(): List<JsonObject> = Homes.api("GET", "/api/enduser/home/")["list"].asJsonArray.map { it.asJsonObject }

    /**
     * The !! fails the test if the list has no adapter yet.
     */
    private fun count(a: Activity, list: String) = (Screens.find(a, list) as RecyclerView).adapter!!.itemCount

    /**
     * Peeking leaves the queue untouched, so a later Screens.next still sees any start.
     */
    private fun nothingStarted() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null

    /** Types [name] into the DialogEdit shown under [tag] and confirms it. */
    private fun editDialog(a: FragmentActivity, tag: String, name: String) {
        (Homes.dialogView(a, tag, "et_dialog_common_content") as TextView).text = name
        // The text is set straight on the dialog's field before confirming.
        Homes.dialogView(a, tag, "tv_dialog_common_ensure").performClick()
        // 2.5 s for the server call and the list refresh that follows.
        Screens.settle(2500)
    }

    /** An owner with a home "North" whose QR invitation a second account took: returns the member's home screen. */
    private fun ownerAndMember(owner: String, member: String): MainActivity {
        // Creating the owner's home sets ServiceConfig.homeId, which the invite request reads
        // next, so the order matters.
        Homes.owner(owner, "North")
        val key = Homes.api("POST", "/api/enduser/home/invite_enduser",
            """{"home_id":"${ServiceConfig.homeId}","invite_type":"QR"}""")["invite_key"].asString
        // Reset between accounts so the member signs in from a fresh screen state.
        Screens.reset()
        val main = Homes.owner(member, "Member Home")
        // Granting the key makes the member part of "North".
        Homes.api("POST", "/api/enduser/home/grant_invite", """{"grant_type":"invite_key","invite_key":"$key"}""")
        Screens.settle()
        return main
    }

    @Test
    fun createSecondFamilyAndSwitchToIt() {
        // A blank name gives the default name
        val main = Homes.owner("13911060101", "   ", "AA:06:00:00:01:01")
        // A name of spaces is replaced by the family_mine string.
        assertEquals(main.getString(R.string.family_mine), text(main, "tv_current_home"))
        // Create again from the family list: FamilyChangeDialog -> FamilyManagerAty -> DialogEdit
        Screens.click(main, "tv_current_home")
        Homes.dialogView(main, "showHomeList", "tv_home_manager").performClick()
        val manager = Screens.next() as FamilyManagerAty
        Screens.click(manager, "v_add")
        editDialog(manager, "FamilyDialog", "South")
        // After confirming "South", the manager lists two homes.
        assertEquals(2, count(manager, "rv_home"))
        // rebuilt from saved state, the screen closes the name dialog, whose callback it no longer holds
        Screens.click(manager, "v_add")
        val rebuilt = Screens.recreate(manager)
        assertNull(rebuilt.supportFragmentManager.findFragmentByTag("FamilyDialog"))
        // Finishing the rebuilt manager leaves the home screen on top again.
        rebuilt.finish()
        // The second row of the dialog switches the current home
        Screens.click(main, "tv_current_home")
        // Row 1 is the newly created "South".
        Homes.clickInRow(Homes.dialogView(main, "showHomeList", "rv_home"), 1)
        assertEquals("South", text(main, "tv_current_home"))
        // The server also marks "South" as the current home.
        assertEquals(1, homes().single { it["home_name"].asString == "South" }["is_current_home"].asInt)
        assertEquals(2, count(main, "rv_device")) // the title and the add-device row
    }

    @Test
    fun memberOfAJoinedHomeMayNotInviteOrSetItsAddress() {
        val main = ownerAndMember("13911060102", "13911060103")
        Screens.click(main, "tv_current_home")
        // In the member's list, row 0 is the joined home "North".
        Homes.clickInRow(Homes.dialogView(main, "showHomeList", "rv_home"), 0)
        assertEquals("North", text(main, "tv_current_home"))
        Screens.click(main, "tv_address")
        assertTrue(nothingStarted())
        // A member tapping the address starts nothing and sees no_permission.
        assertEquals(main.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast())
        Screens.click(main, "tv_current_home")
        // The row's invite button is refused the same way.
        Homes.clickInRow(Homes.dialogView(main, "showHomeList", "rv_home"), 0, "tv_home_invite")
        assertTrue(nothingStarted())
        assertEquals(main.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast())
        // rebuilt from saved state, the screen closes the home list, whose homes it no longer holds
        assertNull(Screens.recreate(main).supportFragmentManager.findFragmentByTag("showHomeList"))
    }

    @Test
    fun inviteByPhoneWithBadAndWrongPhonesThenByQr() {
        Homes.owner("13911060104", "Guest Home") // the account to invite
        Screens.reset()
        val main = Homes.owner("13911060105", "North")
        Screens.click(main, "tv_current_home")
        Homes.clickInRow(Homes.dialogView(main, "showHomeList", "rv_home"), 0, "tv_home_invite")
        val invite = Screens.next() as FamilyInviteAty
        // Seven digits are too short for a phone number, so invite stays disabled.
        Screens.type(invite, "et_account", "1391106")
        assertFalse(Screens.find(invite, "btn_invite").isEnabled)
        Screens.type(invite, "et_account", "13911069999") // well formed, not registered
        Screens.click(invite, "btn_invite")
        // The server's message is shown as a toast, and no "invite" dialog appears.
        assertEquals("account not registered", ShadowToast.getTextOfLatestToast())
        assertNull(invite.supportFragmentManager.findFragmentByTag("invite"))
        Screens.type(invite, "et_account", "13911060104")
        Screens.click(invite, "btn_invite")
        // A registered number opens the "invite" dialog.
        assertNotNull(invite.supportFragmentManager.findFragmentByTag("invite"))
        // by QR: the page asks for a key and draws "home,<key>"
        Screens.click(invite, "tv_qr_code")
        // The QR page is another FamilyInviteAty.
        val qr = Screens.next() as FamilyInviteAty
        val res = ViewModelProvider(qr)[FamilyInviteVM::class.java].inviteRes.value!!
        // The QR bitmap is 235 pixels wide.
        assertEquals(235, res.getBitmap().width)
        assertFalse(res.invite_key.isNullOrEmpty())
    }

    @Test
    fun manageFamilyRenameAddressRemoveMemberDelete() {
        ownerAndMember("13911060106", "13911060107")
        Screens.reset()
        // ownerAndMember leaves the member signed in, so the owner signs in again.
        val main = Homes.relogin("13911060106")
        Screens.click(main, "tv_current_home")
        Homes.dialogView(main, "showHomeList", "tv_home_manager").performClick()
        val manager = Screens.next() as FamilyManagerAty
        Homes.clickInRow(Screens.find(manager, "rv_home"), 0)
        val detail = Screens.next() as FamilyDetailAty
        // The owner and the joined member.
        assertEquals(2, count(detail, "rv_member"))
        // rename
        Screens.click(detail, "tvnv_name")
        editDialog(detail, "FamilyModifyDialog", "North Side")
        // single() holds because the owner has only this one home.
        assertEquals("North Side", homes().single()["home_name"].asString)
        // address: MapPoiAty's search needs AMap's servers; the detail page gets the point it returns
        Screens.click(detail, "tvnv_address")
        val map = shadowOf(detail).nextStartedActivityForResult
        // The map screen is never run; the detail page receives its result directly, with a point
        // named "Quay 9".
        shadowOf(detail).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("bean", MyPoiItem("Quay 9", 30.5, 114.3)))
        Screens.settle(2500)
        assertEquals("Quay 9", homes().single()["home_address"].asString)
        // remove the member (the owner is listed first)
        Homes.clickInRow(Screens.find(detail, "rv_member"), 1, "fl_del")
        assertEquals(1, count(detail, "rv_member"))
        // The server's member list for the home now holds only the owner.
        assertEquals(1, Homes.api("GET", "/api/enduser/home/enduser?home_id=${homes().single()["home_id"].asString}")["list"].asJsonArray.size())
        // the last own home cannot be deleted
        Screens.click(detail, "tv_right")
        assertEquals(detail.getString(R.string.last_family_hint), ShadowToast.getTextOfLatestToast())
        // The refusal shows a toast and no delete dialog.
        assertNull(detail.supportFragmentManager.findFragmentByTag("FamilyDeleteDialog"))
        // Closing the detail page leaves the manager on top for the next step.
        detail.finish()
        // a second home can: FamilyDeleteDialog
        Screens.click(manager, "v_add")
        editDialog(manager, "FamilyDialog", "Spare")
        // Row 1 is the new "Spare" home.
        Homes.clickInRow(Screens.find(manager, "rv_home"), 1)
        val spare = Screens.next() as FamilyDetailAty
        Screens.click(spare, "tv_right")
        Homes.dialogView(spare, "FamilyDeleteDialog", "tv_delete").performClick()
        Screens.settle(2500)
        assertTrue(spare.isFinishing)
        // Only the renamed home remains on the server.
        assertEquals(listOf("North Side"), homes().map { it["home_name"].asString })
    }
}
