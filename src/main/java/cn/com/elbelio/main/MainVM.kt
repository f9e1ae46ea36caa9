/*
 * Drives the main screen: it builds the bottom tab list, swaps tab fragments in one container, and
 * handles WebSocket messages, app version checks and smart fence requests. Tab fragments are
 * created lazily, and curFragment is the shared state tying switching to refreshSmartFence, so
 * initFragment must run before any tab change. WebSocket messages are dispatched by their JSON
 * "type" into EventBus events, a delayed toast or a fence LiveData update. Fence grant and read
 * calls report success through grantResult.
 */
package cn.com.elbelio.main

import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.MessageType
import cn.com.elbelio.bean.enum_.OperateType
import cn.com.elbelio.bean.event.GeoFenceEvent
import cn.com.elbelio.bean.local.WSFenceBean
import cn.com.elbelio.bean.req.FenceGrantReq
import cn.com.elbelio.bean.req.MessageUpdateReq
import cn.com.elbelio.bean.res.AppVersionRes
import cn.com.elbelio.main.fragment.HomeFragment
import cn.com.elbelio.main.fragment.mine.MineFragment
import cn.com.elbelio.main.fragment.smart.SmartFragment
import cn.com.elbelio.main.fragment.timer.TimerFragment
import cn.com.elbelio.net.repository.FeedbackRep
import cn.com.elbelio.net.repository.FenceRep
import cn.com.elbelio.net.repository.MessageRep
import cn.com.elbelio.util.CommonUtil
import cn.com.elbelio.widget.TabLineView
import cn.com.privemex.bean.event.LoginInvalidEvent
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.bean.local.HomeMenuBean
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MainVM : ViewModel() {

    private val rep = FenceRep()
    private val msgRep = MessageRep()
    /**
     * Receives true after any successful message update from grantFence or hadRead; false is never
     * posted here.
     */
    val grantResult = MutableLiveData<Boolean>()
    /**
     * Fixed at true, so dealWebSocket type 7 and getFence both return before doing any work.
     */
    val hideFenceSmart = true

    /* app version*/
    private val repAppVersion = FeedbackRep()
    val mVersionRes = MutableLiveData<AppVersionRes>()
    val buildTime = MutableLiveData<String>()

    // 围栏 ws
    val wsFenceBean = MutableLiveData<WSFenceBean>()

    // 底部导航栏数据
    fun getBottomTab(): List<HomeMenuBean> {
        // Three entries in the order home, timer, mine; id_smart, which bottomNavigateChanged also
        // handles, is not in this list.
        return listOf(
            HomeMenuBean(0, R.id.id_home, 0,
                R.drawable.nav_home_home, SysUtil.getString(R.string.home)),
            HomeMenuBean(0, R.id.id_timer, 2,
                R.drawable.nav_home_timer, SysUtil.getString(R.string.timer)),
            HomeMenuBean(0, R.id.id_mine, 3,
                R.drawable.nav_home_mine, SysUtil.getString(R.string.mine))
        )
    }

    fun appVersion(isClickCheck: Boolean) {
        // Errors are passed to an empty callback; a null result posts nothing, so observers of
        // mVersionRes only see real responses.
        requestNet(exceptionCallback = { }, apiFunc = {
            val res = repAppVersion.appVersion()
            res?.let {
                // Stamps the caller's flag on the response so the observer can tell a user-started
                // check from an automatic one.
                it.isClickCheck = isClickCheck
                mVersionRes.postValue(it)
            }
        })
    }

    private var curFragment: Fragment? = null
    private var homeFragment: HomeFragment? = null
    private var homeTimerFragment: TimerFragment? = null
    private var homeSmartFragment: SmartFragment? = null
    private var homeMineFragment: MineFragment? = null
    /**
     * Clears every cached tab fragment except a new HomeFragment, so the other tabs are created
     * again on first selection after this call.
     */
    fun initFragment(activity: MainActivity) {
        val fm = activity.supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        homeFragment = HomeFragment()
        homeTimerFragment = null
        homeSmartFragment = null
        homeMineFragment = null
        curFragment = homeFragment
        // replace clears whatever is already in the container, including fragments restored after
        // recreation, and shows a new HomeFragment held by this VM.
        fragmentTransaction.replace(R.id.fl_container, homeFragment!!)
            .commit()
    }

    /**
     * Returns true for the four known ids and false otherwise; the index passed to tabLineView is
     * the tab's place in the bar, so timer and smart both use 1 and mine uses 2.
     */
    fun bottomNavigateChanged(
        activity: MainActivity,
        tabLineView: TabLineView,
        itemId: Int
    ): Boolean {
        when (itemId) {
            R.id.id_home -> {
                if (homeFragment == null)
                    homeFragment = HomeFragment()
                switchContent(activity, curFragment, homeFragment!!)
                tabLineView.setIndex(0)
                return true
            }
            R.id.id_timer -> {
                if (homeTimerFragment == null) {
                    homeTimerFragment = TimerFragment()
                }
                switchContent(activity, curFragment, homeTimerFragment!!)
                tabLineView.setIndex(1)
                return true
            }
            R.id.id_smart -> {
                if (homeSmartFragment == null) {
                    homeSmartFragment = SmartFragment()
                }
                switchContent(activity, curFragment, homeSmartFragment!!)
                tabLineView.setIndex(1)
                return true
            }
            R.id.id_mine -> {
                if (homeMineFragment == null) {
                    homeMineFragment = MineFragment()
                }
                switchContent(activity, curFragment, homeMineFragment!!)
                tabLineView.setIndex(2)
                return true
            }

        }
        return false
    }

    /**
     * Does nothing to fragments when "to" is already current; otherwise hides "from" and either
     * adds "to" on first use or shows it again, all in one transaction, so earlier tabs keep their
     * state while hidden.
     */
    private fun switchContent(activity: MainActivity, from: Fragment?, to: Fragment) {
        if (curFragment != to) {
            curFragment = to
            val fm = activity.supportFragmentManager
            val fts = fm.beginTransaction()
            if (!to.isAdded) {
                from?.let {
                    fts.hide(it).add(R.id.fl_container, to).commit()
                }
            } else {
                from?.let { fts.hide(it).show(to).commit() }
            }
        }
        // Runs on every call, including reselecting the tab that is already shown.
        CommonUtil.checkNetAndToast()
    }

    private val handler = Handler(Looper.getMainLooper())

    fun dealWebSocket(msg: String?) {
        // Null or empty text is ignored; invalid JSON ends in the catch below, and a message
        // without "type" returns early.
        if (msg.isNullOrEmpty())
            return
        try {
            val data = JSONObject(msg)
            if (!data.has("type")) return
            val type = data.getInt("type")
            when (type) {
                // For example {"type":2,"message":"hi"} posts RefreshHomeEvent and shows "hi"
                // about 500 ms later.
                6 -> { // 界面刷新
                    EventBus.getDefault().post(RefreshHomeEvent())
                }
                2 -> {
                    val message = if (data.has("message")) data.getString("message") else null
                    EventBus.getDefault().post(RefreshHomeEvent())
                    message?.let {
                        if (it.isNullOrEmpty()) return
                        // Cancels any toast still waiting, so if several type 2 messages arrive
                        // within 500 ms only the last one is shown.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            ToastPet.showShort(it)
                        }, 500L)
                    }
                }
                7 -> { // 智能围栏
                    if (hideFenceSmart) return
                    // The whole message text is parsed as a WSFenceBean, not just a nested field.
                    val bean = JsonUtil.fromJson(msg, WSFenceBean::class.java)
                    wsFenceBean.postValue(bean)
                    refreshSmartFence()
                }
                8 -> { // 被顶号了
                    EventBus.getDefault().post(LoginInvalidEvent())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 刷新界面
    private fun refreshSmartFence() {
        (curFragment?.takeIf { it is SmartFragment }
            ?.let { it as SmartFragment })?.apply {
            this.onHiddenChanged(false)
        }
    }

    // 智能围栏 通知确定拒绝
    fun fenceOperate(type: String, bean: WSFenceBean) {
        // Matches the enum names as plain strings; an unknown string does nothing. DETAIL and KNOW
        // both just mark the message as read.
        when (type) {
            OperateType.REFUSE.name -> {
                grantFence(bean, false)
            }
            OperateType.AGREE.name -> {
                grantFence(bean, true)
            }
            OperateType.DETAIL.name -> {
                hadRead(bean)
            }
            OperateType.KNOW.name -> {
                hadRead(bean)
            }
        }
    }

    // 允许拒绝
    private fun grantFence(bean: WSFenceBean, agree: Boolean) {
        requestNet(apiFunc = {
            if (agree) {
                // Agreeing needs the grant call to return data first; a null result returns
                // without updating the message.
                val fenceData = rep.fenceGrant(
                    FenceGrantReq(bean.grantType, bean.smart_fence_invite_key)
                )
                fenceData ?: return@requestNet
                // The third argument is 1 here and 2 in the refuse branch; the fourth is 1 in
                // both.
                val res = msgRep.messageUpdate(
                    MessageUpdateReq(
                        MessageType.smart_fence.name,
                        "${bean.id}",
                        1,
                        1
                    )
                )
                res?.let {
                    grantResult.postValue(true)
                    refreshSmartFence()
                }
            } else {
                val res = msgRep.messageUpdate(
                    MessageUpdateReq(MessageType.smart_fence.name, "${bean.id}", 2, 1)
                )
                res?.let {
                    grantResult.postValue(true)
                    refreshSmartFence()
                }
            }
        })
    }

    // 设为已读
    private fun hadRead(bean: WSFenceBean) {
        // Skips the network call for a message already marked read.
        if (bean.isHadRead()) return
        requestNet(
            apiFunc = {
                val res = msgRep.messageUpdate(
                    MessageUpdateReq(MessageType.smart_fence.name, "${bean.id}", is_read = 1)
                )
                res?.let {
                    // Posts the same success signal as grantFence, but does not refresh
                    // SmartFragment.
                    grantResult.postValue(true)
                }
            }
        )
    }

    private val fenceRep = FenceRep()
    /**
     * The response is only logged; a null result logs nothing.
     */
    fun fenceEventDel(event: GeoFenceEvent) {
        requestNet(apiFunc = {
            val res = fenceRep.fenceEvent(event)
            res?.let {
                LogPet.e("geo fence execute...")
            }
        })
    }

    fun getFence() {
        if (hideFenceSmart) return
        // Runs with no loading indicator, and errors go to an empty callback.
        requestNet(
            showLoading = false,
            errorCallback = { _, _, _ -> },
            apiFunc = {
                val res = fenceRep.fenceDetail()
                res?.let {
                    LogPet.e("-----------\n${JsonUtil.toJson(it)}")
                    // The fence detail object itself is posted on EventBus, so subscribers for
                    // that type receive it.
                    EventBus.getDefault().post(it)
                }
            }
        )
    }
}
