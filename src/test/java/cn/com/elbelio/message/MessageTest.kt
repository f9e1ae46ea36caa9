/*
 * Creates an invitee account and an inviter account through Homes, has the inviter invite the
 * invitee to two homes over the API, then logs in as the invitee and works through the three tabs
 * of the message centre. After each action the server's unread counters and home list are read
 * back through Homes.api, and the shown rows through the MessageVM the activity holds. The invitee
 * has to exist before being invited, and Screens.reset separates the accounts' screens.
 */
package cn.com.elbelio.message

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.Screens
import cn.com.elbelio.bean.res.MessageDeviceBean
import cn.com.elbelio.bean.res.MessageInviteBean
import cn.com.elbelio.bean.res.MessageNoticeBean
import cn.com.elbelio.main.Homes
import cn.com.privemex.config.ServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre from the drawer: invitations (accept, refuse), device messages, notices. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    @Before
    fun setUp() = Screens.reset()

    private fun rows(aty: MessageAty) = Screens.find(aty, "rv_message") as RecyclerView

    /**
     * ViewModelProvider on the activity returns the MessageVM already bound to it, so data is the
     * same list the screen displays.
     */
    private fun vm(aty: MessageAty) = ViewModelProvider(aty)[MessageVM::class.java]

    /**
     * The server's unread counters; the test reads invite_count, device_count and all_count from
     * it.
     */
    private fun stats() = Homes.api("GET", "/api/enduser/message/is_all_read")

    @Test
    fun acceptOneInvitationRefuseAnotherAndReadMessages() {
        Homes.owner("13911060401", "Guest Home", "AA:06:00:00:04:01") // the invitee: welcome notice, bind message
        Screens.reset()
        // the inviter has two homes and invites the invitee to both (FamilyInviteAty's call)
        Homes.owner("13911060402", "North")
        // The home Homes.owner just created for the inviter, captured before South is added and
        // becomes a second home.
        val north = ServiceConfig.homeId
        val south = Homes.api("POST", "/api/enduser/home/", """{"home_name":"South"}""")["home_id"].asString
        for (home in listOf(north, south)) {
            // Each call invites by phone with invite_type account, so the invitee receives one
            // invitation message per home.
            Homes.api("POST", "/api/enduser/home/invite_enduser", """{"home_id":"$home","invite_type":"account","phone":"13911060401"}""")
        }
        Screens.reset()
        val main = Homes.relogin("13911060401")
        // Four unread messages: the welcome notice and bind message from the invitee's own setup,
        // plus the two invitations.
        assertEquals("4", (Screens.find(main, "tv_msg_count") as TextView).text.toString())
        Screens.click(main, "tv_message")
        val aty = Screens.next() as MessageAty
        // invitations, newest first: refuse South, accept North
        assertEquals(2, rows(aty).adapter!!.itemCount)
        assertTrue(vm(aty).data[0] is MessageInviteBean)
        // Row 0 is the newer invitation, South; the next line relies on North still sitting at
        // index 1 after this refusal.
        Homes.clickInRow(rows(aty), 0, "tv_refuse")
        Homes.clickInRow(rows(aty), 1, "tv_agree")
        val homes = Homes.api("GET", "/api/enduser/home/")["list"].asJsonArray.map { it.asJsonObject["home_name"].asString }
        // Both sides are sorted so the check ignores the order the server lists homes in; South is
        // absent because it was refused.
        assertEquals(listOf("North", "Guest Home").sorted(), homes.sorted())
        assertEquals(0, stats()["invite_count"].asInt)
        // device messages
        Homes.clickInRow(Screens.find(aty, "rv_func"), 1)
        assertTrue(vm(aty).data.single() is MessageDeviceBean)
        Homes.clickInRow(rows(aty), 0, "tv_know")
        assertEquals(0, stats()["device_count"].asInt)
        // notices
        Homes.clickInRow(Screens.find(aty, "rv_func"), 2)
        assertTrue(vm(aty).data.single() is MessageNoticeBean)
        Homes.clickInRow(rows(aty), 0, "tv_know")
        assertEquals(0, stats()["all_count"].asInt)
        // Once acknowledged, the notice row's tv_know button is left disabled.
        assertFalse(rows(aty).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_know).isEnabled)
    }
}
