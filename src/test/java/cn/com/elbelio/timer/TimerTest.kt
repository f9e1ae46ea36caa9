/*
 * Drives the timer list, the four-step add and the detail editor, and asserts on the tasks read
 * back from the server. Each test creates an account with two devices, may seed timers through
 * addTimer in the same WeekSch JSON the app posts, and then navigates by clicking view ids through
 * Screens. Helpers reach dialogs shown as fragments and views inside RecyclerView rows, pick times
 * on wheels, call the web panel's bridge and drag the list to request the next page. Times are
 * seconds after midnight, so 08:00 is 28800.
 */
package cn.com.elbelio.timer

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.Screens
import cn.com.elbelio.device.panel.DevicePanelActivity
import cn.com.elbelio.main.Homes
import cn.com.elbelio.main.MainActivity
import cn.com.elbelio.timer.add.TimerAddAty
import cn.com.elbelio.timer.detail.TimerDetailAty
import cn.com.elbelio.timer.detail.device.SelectDeviceAty
import cn.com.elbelio.timer.detail.timer.TimerDetailAddAty
import cn.com.privemex.config.ServiceConfig
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import wendu.dsbridge.DWebView

/** The timer list, the four-step add and the detail editor against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TimerTest {

    @Before
    fun setUp() = Screens.reset()

    /**
     * A new account with a home and two devices bound through the stand-in server's own bind API
     * (Homes); the BLE add flow that normally binds them is DeviceAddTest's.
     */
    private fun mainWithDevices(phone: String): Pair<MainActivity, List<String>> {
        // 常见手机的高度：默认 470dp 的屏幕上定时详情的时间列表没有高度
        RuntimeEnvironment.setQualifiers("+h780dp")
        // The MAC addresses take the phone's last two digits, so for a phone ending 01 the devices
        // are AA:BB:CC:00:01:01 and AA:BB:CC:00:01:02, distinct in every test.
        val main = Homes.owner(phone, "Home $phone", "AA:BB:CC:00:${phone.takeLast(2)}:01", "AA:BB:CC:00:${phone.takeLast(2)}:02")
        // Device ids in the server's list order; tests address them as ids[0] and ids[1].
        return main to Homes.api("GET", "/api/enduser/home/device?home_id=${ServiceConfig.homeId}").getAsJsonArray("list")
            .map { it.asJsonObject.get("device_id").asString }
    }

    /** A timer as the app posts it: Monday..Sunday, each day one time point or none. */
    private fun addTimer(name: String, deviceIds: String, days: String = "1111100", settime: Int = 8 * 3600) {
        // One character per day, Monday first. A 1 gives one point (Mode 64, Power 1, Settemp 260
        // at settime) and a 0 gives an empty object; the default 1111100 is Monday to Friday at
        // 28800 s.
        val week = days.map { if (it == '1') """{"allsch":[{"Mode":64,"Power":1,"Settemp":260,"Settime":$settime}]}""" else "{}" }
        Homes.api("POST", "/api/enduser/task/", """{"task_name":"$name","device_id":"$deviceIds","home_id":"${ServiceConfig.homeId}",
            "status":1,"commands":{"WeekSch":[${week.joinToString(",")}]}}""")
    }

    /**
     * page_size 50 returns every task the tests create in one page.
     */
    private fun timers() = Homes.api("GET", "/api/enduser/task/?home_id=${ServiceConfig.homeId}&page_size=50").getAsJsonArray("list")

    /**
     * Finds the DialogFragment by tag and returns its window's decor view, so ids inside the
     * dialog can be found; a missing tag fails the cast.
     */
    private fun dialog(activity: Activity, tag: String): View =
        ((activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment)
            .requireDialog().window!!.decorView

    private fun clickIn(root: View, idName: String) {
        // The id is resolved by name; an unknown name yields 0, no view and a NullPointerException
        // on performClick.
        root.findViewById<View>(root.resources.getIdentifier(idName, "id", root.context.packageName)).performClick()
        Screens.settle()
    }

    private fun row(activity: Activity, list: String, position: Int, idName: String) {
        val rv = Screens.find(activity, list) as RecyclerView
        // The row must be laid out, or findViewHolderForAdapterPosition returns null and the !!
        // throws.
        clickIn(rv.findViewHolderForAdapterPosition(position)!!.itemView, idName)
    }

    /** The timer list, reached the way a person does: the timer tab, then "timer life". */
    private fun timerList(main: MainActivity): TimerListAty {
        Screens.click(main, "id_timer")
        Screens.click(main, "tv_timer_life")
        return Screens.next() as TimerListAty
    }

    /** [from] has finished; Screens has handed its result to [to], the screen that started it. */
    private fun <T : Activity> back(from: Activity, to: T): T {
        // Only checks that the child screen finished; returning the parent typed lets the caller
        // carry on with it.
        assertTrue(from.isFinishing)
        return to
    }

    /** The add screen past its first two steps: the first device, then [name]. */
    private fun addNamed(list: TimerListAty, name: String): TimerAddAty {
        // Step 1 picks the first device and step 2 types the name; the screen is left on step 3.
        Screens.click(list, "btn_add_timer")
        val add = Screens.next() as TimerAddAty
        Screens.clickItem(add, "rv_device", 0)
        Screens.click(add, "btn_next")
        Screens.type(add, "et_timer_name", name)
        Screens.click(add, "btn_next")
        return add
    }

    /** Picks hh:mm on the DateHmDialog that [activity] shows. */
    private fun pickTime(activity: Activity, hour: Int, minute: Int) {
        (Screens.find(activity, "wheel_view_h") as WheelView).currentItem = hour
        (Screens.find(activity, "wheel_view_m") as WheelView).currentItem = minute
        // tv_ensure confirms the wheels' hour and minute.
        Screens.click(activity, "tv_ensure")
    }

    /** The H5 panel opened in timer mode; its page calls the "page.selectMode" bridge with [json]. */
    private fun panelSelects(json: String) {
        val panel = Screens.next() as DevicePanelActivity
        (Screens.find(panel, "web_view_panel") as DWebView).callNative("page.selectMode", json, null)
        Screens.settle()
        assertTrue(panel.isFinishing)
    }

    /** The latest toast's text; ToastUtils shows its text in a view of its own. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { v ->
        ((v as? TextView) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { it is TextView } as? TextView })?.text?.toString()
    }

    /** Drags the list's last rows upward past the footer, as a person asks for the next page. */
    private fun pullUp(activity: Activity) {
        val rv = Screens.find(activity, "rv_timer") as RecyclerView
        // Scrolling to the last row first brings the footer into reach of the drag.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        Screens.settle(300)
        val layout = Screens.find(activity, "refresh_view")
        val t = SystemClock.uptimeMillis()
        // Every event carries the same timestamp t and x of 100; only y changes.
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 400f)
        // Moves from y 380 up to 0 in steps of 20 after the press at 400, then releases at the
        // top.
        for (y in 380 downTo 0 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 0f)
        Screens.settle()
    }

    @Test
    fun listSwitchAndDeleteSeveral() {
        val (main, ids) = mainWithDevices("13800000801")
        addTimer("Morning", ids[0])
        addTimer("Evening", ids.joinToString(","), "0000011", 20 * 3600)
        val list = timerList(main)
        val rv = Screens.find(list, "rv_timer") as RecyclerView
        // Both seeded timers are listed.
        assertEquals(2, rv.adapter!!.itemCount)
        assertTrue(Screens.texts(list).containsAll(listOf("Morning", "Evening")))

        // 关掉第一个定时
        row(list, "rv_timer", 0, "iv_timer")
        // Toggling iv_timer on row 0 sets that task's status to 0 on the server.
        assertEquals(0, timers()[0].asJsonObject.get("status").asInt)

        // 编辑：选两项后删除
        Screens.click(list, "tv_right")
        Screens.clickItem(list, "rv_timer", 0)
        Screens.clickItem(list, "rv_timer", 1)
        Screens.click(list, "tv_delete")
        // In the deleteTimer dialog, the button with id tv_dialog_common_cancel is the one that
        // carries out the deletion, as the empty task list confirms.
        clickIn(dialog(list, "deleteTimer"), "tv_dialog_common_cancel")
        assertEquals(0, timers().size())
        // With no timers left, the list view is hidden.
        assertEquals(View.GONE, rv.visibility)
    }

    @Test
    fun addInFourSteps() {
        val (main, ids) = mainWithDevices("13800000802")
        val list = timerList(main)
        Screens.click(list, "btn_add_timer")
        val add = Screens.next() as TimerAddAty
        // 1 选设备
        assertFalse(Screens.find(add, "btn_next").isEnabled)
        // Position 1 is the second device, asserted below as ids[1].
        Screens.clickItem(add, "rv_device", 1)
        Screens.click(add, "btn_next")
        // 2 名称
        Screens.type(add, "et_timer_name", "Workday")
        Screens.click(add, "btn_next")
        // 3 每周重复：周一到周五
        for (day in 0..4) Screens.clickItem(add, "rv_time", day)
        Screens.click(add, "btn_next")
        // 4 时间和模式温度
        Screens.click(add, "tv_timer_time")
        pickTime(add, 7, 30)
        Screens.click(add, "tv_mode_temp")
        panelSelects("""{"Power":1,"Mode":64,"Settemp":260}""")
        // The picked time shows as 07:30.
        assertTrue(Screens.texts(add).containsAll(listOf("07:30")))
        Screens.click(add, "btn_next")

        back(add, list)
        assertTrue(Screens.texts(list).contains("Workday"))
        val t = timers()[0].asJsonObject
        assertEquals(ids[1], t.get("device_id").asString)
        val week = t.getAsJsonObject("commands").getAsJsonArray("WeekSch")
        assertEquals(7, week.size())
        val sch = week[0].asJsonObject.getAsJsonArray("allsch")[0].asJsonObject
        // 7 × 3600 + 30 × 60 = 27000 seconds for 07:30 on Monday, index 0.
        assertEquals(7 * 3600 + 30 * 60, sch.get("Settime").asInt)
        assertEquals(64, sch.get("Mode").asInt)
        // Saturday, index 5, was not chosen, so its allsch is absent or JSON null.
        assertTrue(week[5].asJsonObject.get("allsch") == null || week[5].asJsonObject.get("allsch").isJsonNull)
    }

    @Test
    fun detailEditDevicesTimesAndDelete() {
        val (main, ids) = mainWithDevices("13800000803")
        addTimer("Morning", ids[0])
        val list = timerList(main)
        Screens.clickItem(list, "rv_timer", 0)
        val detail = Screens.next() as TimerDetailAty

        // 选设备：两个都选
        Screens.click(detail, "tv_select_device")
        val select = Screens.next() as SelectDeviceAty
        // Adding position 1 to the already-selected position 0 binds both devices.
        Screens.clickItem(select, "rv_device", 1)
        Screens.click(select, "btn_next")
        back(select, detail)

        // 新增一个时间点 21:00 关机
        Screens.clickItem(detail, "rv_timer", 0)
        val addTime = Screens.next() as TimerDetailAddAty
        Screens.click(addTime, "tv_timer_time")
        pickTime(addTime, 21, 0)
        Screens.click(addTime, "tv_mode_temp")
        panelSelects("""{"Power":0}""")
        Screens.click(addTime, "btn_next")
        back(addTime, detail)

        // 改第一个时间点为 06:45
        Screens.clickItem(detail, "rv_timer", 1)
        val edit = Screens.next() as TimerDetailAddAty
        Screens.click(edit, "tv_timer_time")
        pickTime(edit, 6, 45)
        Screens.click(edit, "btn_next")
        back(edit, detail)

        // 周六也重复，保存
        Screens.clickItem(detail, "rv_time", 5)
        // btn_delete saves the detail here and closes it.
        Screens.click(detail, "btn_delete")
        back(detail, list)
        val t = timers()[0].asJsonObject
        assertEquals(ids.toSet(), t.get("device_id").asString.split(",").toSet())
        val week = t.getAsJsonObject("commands").getAsJsonArray("WeekSch")
        val times = week[5].asJsonObject.getAsJsonArray("allsch").map { it.asJsonObject.get("Settime").asInt }
        // Saturday holds 24300 (06:45) and 75600 (21:00) in ascending order; the seeded 08:00
        // became 06:45.
        assertEquals(listOf(6 * 3600 + 45 * 60, 21 * 3600), times)

        // 删除定时
        Screens.clickItem(list, "rv_timer", 0)
        val again = Screens.next() as TimerDetailAty
        // tv_right asks to delete the timer; the dialog's ensure button confirms.
        Screens.click(again, "tv_right")
        Screens.click(again, "tv_dialog_common_ensure")
        back(again, list)
        assertEquals(0, timers().size())
    }

    @Test
    fun listPagesByNext() {
        val (main, ids) = mainWithDevices("13800000804")
        // Eleven timers, one more than the first page of ten.
        for (i in 1..11) addTimer("T$i", ids[0])
        val list = timerList(main)
        val rv = Screens.find(list, "rv_timer") as RecyclerView
        assertEquals(10, rv.adapter!!.itemCount)
        pullUp(list)
        // One pull loads the eleventh timer.
        assertEquals(11, rv.adapter!!.itemCount)
        // T11 was added last and ends at the list's end.
        assertEquals("T11", (rv.adapter as TimerListAdapter).data.last().task_name)
        // 没有下一页：不再请求，列表不变
        pullUp(list)
        assertEquals(11, rv.adapter!!.itemCount)
    }

    @Test
    fun weekRepeatRules() {
        val (main, ids) = mainWithDevices("13800000805")
        addTimer("Morning", ids[0])
        val list = timerList(main)
        // A name of spaces counts as empty: the toast appears and the screen stays on the name
        // step.
        val add = addNamed(list, "   ")
        assertEquals("名称不能为空", toast())
        Screens.type(add, "et_timer_name", "Daily")
        Screens.click(add, "btn_next")
        // 选了又取消：没有选中的日子不能下一步
        Screens.clickItem(add, "rv_time", 2)
        // Clicking the same day twice deselects it.
        Screens.clickItem(add, "rv_time", 2)
        assertFalse(Screens.find(add, "btn_next").isEnabled)
        // 每天：七天都选
        Screens.click(add, "iv_repeat_every")
        assertTrue(Screens.find(add, "btn_next").isEnabled)
        Screens.click(add, "btn_next")
        Screens.click(add, "tv_timer_time")
        pickTime(add, 0, 0)
        Screens.click(add, "tv_mode_temp")
        panelSelects("""{"Power":1,"Mode":16,"Settemp":240}""")
        Screens.click(add, "btn_next")
        back(add, list)
        val daily = timers().map { it.asJsonObject }.first { it.get("task_name").asString == "Daily" }
        // Each of the seven days holds exactly one time point.
        assertTrue(daily.getAsJsonObject("commands").getAsJsonArray("WeekSch").all { it.asJsonObject.getAsJsonArray("allsch").size() == 1 })

        // 详情里一天都不选：不保存
        Screens.clickItem(list, "rv_timer", 0)
        val detail = Screens.next() as TimerDetailAty
        // Morning starts with Monday to Friday selected, so these clicks deselect every day and
        // saving is refused.
        for (day in 0..4) Screens.clickItem(detail, "rv_time", day)
        Screens.click(detail, "btn_delete")
        assertEquals("请至少选择一天", toast())
        assertFalse(detail.isFinishing)
        // 选了一天但删光时间点：也不保存
        Screens.clickItem(detail, "rv_time", 6)
        (Screens.find(detail, "rv_timer") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(cn.com.elbelio.R.id.fl_del).performClick()
        Screens.settle()
        Screens.click(detail, "btn_delete")
        assertEquals("请选择重复方式", toast())
        assertFalse(detail.isFinishing)
        // Morning still has its five seeded days on the server, so neither attempt saved anything.
        assertEquals(5, timers().map { it.asJsonObject }.first { it.get("task_name").asString == "Morning" }
            .getAsJsonObject("commands").getAsJsonArray("WeekSch").count { it.asJsonObject.get("allsch")?.isJsonArray == true })
    }

    @Test
    fun timeRules() {
        val (main, ids) = mainWithDevices("13800000806")
        addTimer("Morning", ids[0])
        val list = timerList(main)
        val add = addNamed(list, "Late")
        // One day, Monday, is selected for the new timer.
        Screens.clickItem(add, "rv_time", 0)
        Screens.click(add, "btn_next")
        // 缺时间、缺模式温度都不提交
        Screens.click(add, "btn_next")
        assertFalse(add.isFinishing)
        assertEquals(1, timers().size())
        Screens.click(add, "tv_timer_time")
        pickTime(add, 23, 59)
        Screens.click(add, "btn_next")
        assertFalse(add.isFinishing)
        assertEquals(1, timers().size())

        // 详情：同一时间不能再加；最多六个时间点
        Screens.clickItem(list, "rv_timer", 0)
        val detail = Screens.next() as TimerDetailAty
        // Row 0 opens a new time point for Morning, whose existing point is 08:00.
        Screens.clickItem(detail, "rv_timer", 0)
        var addTime = Screens.next() as TimerDetailAddAty
        Screens.click(addTime, "tv_timer_time")
        pickTime(addTime, 8, 0)
        Screens.click(addTime, "btn_next")
        // 08:00 equals Morning's existing point, so the add is refused and the screen stays open.
        assertEquals("该时间已存在定时", toast())
        assertFalse(addTime.isFinishing)
        // 00:48 is 2880 s, a part of 08:00's 28800 s but not the same time
        for ((hour, minute) in listOf(0 to 48) + (10..13).map { it to 0 }) {
            Screens.click(addTime, "tv_timer_time")
            pickTime(addTime, hour, minute)
            Screens.click(addTime, "tv_mode_temp")
            panelSelects("""{"Power":0}""")
            Screens.click(addTime, "btn_next")
            back(addTime, detail)
            Screens.clickItem(detail, "rv_timer", 0)
            // Every pass but the last (13:00) opens a new add screen; the last click on row 0
            // instead brings the limit toast.
            if (hour < 13) addTime = Screens.next() as TimerDetailAddAty
        }
        // Seven rows: the add row plus six points, 08:00 and the five just added.
        assertEquals(7, (Screens.find(detail, "rv_timer") as RecyclerView).adapter!!.itemCount)
        assertEquals("定时数量已达上限", toast())
    }
}
