/*
 * Shows the message center: a row of tabs above a paged message list with pull-to-refresh and
 * load-more. onCreate picks the starting tab from the intent's tabIndex. After that, each tab
 * click, refresh, load-more or grant result sends the current tab to MessageVM, which fills its
 * lists, and its LiveData signals tell the two adapters which rows to redraw. Item actions go to
 * MessageVM for invites and read marks, or to MainVM for fence operations.
 */
package cn.com.elbelio.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.FenceGrantType
import cn.com.elbelio.bean.enum_.OperateType
import cn.com.elbelio.bean.local.MessageFuncBean
import cn.com.elbelio.bean.res.MessageDeviceBean
import cn.com.elbelio.bean.res.MessageNoticeBean
import cn.com.elbelio.fence.FenceAty
import cn.com.elbelio.main.MainVM
import cn.com.elbelio.message.adapter.MessageAdapter
import cn.com.elbelio.message.adapter.MessageFuncAdapter
import cn.com.elbelio.widget.EmptyRecycleView
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.dialog.DialogCommon1
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 功能：消息中心
 */
class MessageAty : BaseToolbarActivity() {
    private val mVM: MessageVM by viewModels()
    /**
     * Obtained through viewModels(), so this MainVM is scoped to this activity; its grantResult
     * triggers a reload of the current tab.
     */
    private val mMainVM: MainVM by viewModels()
    private lateinit var refreshView: SmartRefreshLayout // 下拉刷新控件
    private lateinit var rvFunc: RecyclerView
    private lateinit var rvMessage: EmptyRecycleView
    /**
     * Every reload and load-more uses this tab; it is first assigned in onCreate, so no callback
     * that reads it may run before that.
     */
    private lateinit var curMessageFunc: MessageFuncBean//当前消息功能项

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_message)
        setCusTitle(R.string.notify)
        initObserver()
        initRv()
        initRefreshView()
        titleBinding.vTitleLine.visibility = View.GONE

        //处理跳转页面带过来的数据
        var tabIndex = intent.getIntExtra("tabIndex", 0)
        // Only the tab at tabIndex is marked selected; with tabIndex 1, element 1 becomes selected
        // and all others are cleared. A tabIndex outside the list makes the lookup below throw.
        mVM.messageFuncData.forEachIndexed { index, messageFuncBean ->
            messageFuncBean.selected = index == tabIndex
        }
        curMessageFunc = mVM.messageFuncData[tabIndex]
        mVM.refreshMessage(curMessageFunc)
    }

    /**
     * 初始化观察者
     */
    private fun initObserver() {
        // A true value stops further load-more on the refresh layout until a refresh or a tab
        // change sets it back to false.
        mVM.dataNoMore.observe(this, Observer {
            refreshView.setNoMoreData(it)
        })
        mVM.dataChanged.observe(this, Observer {
            rvMessage.adapter?.notifyDataSetChanged()
        })
        mVM.dataIndexChanged.observe(this, Observer {
            // Used after a single item is marked read, so only that row is rebound.
            rvMessage.adapter?.notifyItemChanged(it)
        })
        mVM.messageCountChanged.observe(this, Observer {
            // Message counts are shown on the tabs, so the whole tab row is redrawn.
            rvFunc.adapter?.notifyDataSetChanged()
        })
        mMainVM.grantResult.observe(this, Observer {
            mVM.refreshMessage(curMessageFunc)
        })
    }

    /**
     * 初始化刷新加载更多控件
     */
    private fun initRefreshView() {

        refreshView = findViewById(R.id.srf)
        //下拉刷新
        refreshView.setEnableRefresh(true)
        //加载更多
        refreshView.setEnableLoadMore(true)
        //刷新控件
        refreshView.setOnRefreshListener {
            // The spinner is closed at once, not after the request; the list updates later through
            // dataChanged.
            refreshView.setNoMoreData(false)//主动刷新表示有数据
            refreshView.finishRefresh()
            mVM.refreshMessage(curMessageFunc)
        }
        //加载控件
        refreshView.setOnLoadMoreListener {
            refreshView.finishLoadMore()
            mVM.loadMore(curMessageFunc)
        }
    }

    /**
     * 初始化列表
     */
    private fun initRv() {

        rvFunc = findViewById(R.id.rv_func)
        rvFunc.adapter = MessageFuncAdapter(mVM.messageFuncData) {
            // The tab is stored before reloading so that later refresh and load-more calls use it.
            curMessageFunc = it
            mVM.refreshMessage(it)
            refreshView.setNoMoreData(false)
        }

        rvMessage = findViewById(R.id.rv_message)
        rvMessage.setCommonEmpty(
            R.mipmap.image_not_massge,
            SysUtil.getString(R.string.empty_message)
        )
        rvMessage.adapter = MessageAdapter(mVM.data, { isOnlyAlert, data ->
            //邀请确认/拒绝
            mVM.invite(isOnlyAlert, data)
        }, { operateType, data ->
            //监护权转移确认/拒绝或者查看电子围栏
            data.grantType = FenceGrantType.home_id.name
            // fenceOperate runs for every operate type, including DETAIL, with grantType already
            // set to the home_id name.
            mMainVM.fenceOperate(operateType, data)
            if (operateType == OperateType.DETAIL.name) {
                // Fence details are opened only for the current home; for another home, a notice
                // naming that home is shown instead of opening FenceAty.
                if (data.home_id != ServiceConfig.homeId) {//非当前家庭
                    DialogCommon1(
                        String.format(
                            SysUtil.getString(R.string.change_home_see),
                            data.home_name
                        ),
                        ensureMsg = SysUtil.getString(R.string.had_know),
                        cancelShow = false
                    ) {}.show(supportFragmentManager, "change_home_see")
                }else{
                    startActivity(Intent(this, FenceAty::class.java))
                }
            }
        }, { item: MessageDeviceBean, position: Int ->
            //异常通知已读
            mVM.deviceRead(item, position)
        }, { item: MessageNoticeBean, position: Int ->
            //通知已读
            mVM.noticeRead(item, position)
        })
    }

}
