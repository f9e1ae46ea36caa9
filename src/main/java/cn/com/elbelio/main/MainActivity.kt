/*
 * Hosts the main screen: it inflates the layout, builds the bottom navigation from MainVM's tab
 * list and wires the side drawer's entries to their screens. It opens a WebSocket through
 * WsManager, and each non-empty message is posted on EventBus and then passed to MainVM and
 * HomeVMDevice. A network callback asks for a delayed reconnect on every capability change. Fence
 * results that MainVM publishes in wsFenceBean are drawn as a floating card, and its buttons
 * report the user's choice back through mVM.fenceOperate. EventBus subscriber methods handle login
 * loss, token refresh, message jumps and fence updates, and onDestroy undoes the socket, push,
 * network callback and forever-observer that onCreate sets up.
 */
package cn.com.elbelio.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.FenceGrantType
import cn.com.elbelio.bean.enum_.OperateType
import cn.com.elbelio.bean.event.FenceChangedEvent
import cn.com.elbelio.bean.event.LoginSuccessEvent
import cn.com.elbelio.bean.event.WebSocketMessage
import cn.com.elbelio.bean.local.WSFenceBean
import cn.com.elbelio.databinding.ActivityMainBinding
import cn.com.elbelio.fence.FenceAty
import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.main.electric.ElectricAty
import cn.com.elbelio.main.fragment.HomeVM
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.elbelio.main.unit.TempUnitAty
import cn.com.elbelio.message.MessageAty
import cn.com.elbelio.start.agreement.AgreementAty
import cn.com.elbelio.update.AppUpdateDialog
import cn.com.elbelio.util.MobPushUtil
import cn.com.elbelio.widget.floatview.EasyFloat
import cn.com.elbelio.widget.floatview.OnInvokeView
import cn.com.elbelio.widget.floatview.OnPermissionResult
import cn.com.elbelio.widget.floatview.ShowPattern
import cn.com.elbelio.service.GeoFenceService
import cn.com.privemex.bean.event.LoginInvalidEvent
import cn.com.privemex.bean.event.MessageJumpEvent
import cn.com.privemex.bean.event.TokenRefreshEvent
import cn.com.privemex.bean.event.WebSocketConnEvent
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.dialog.DialogCommon1
import cn.com.privemex.dialog.DialogPermission
import cn.com.privemex.ext.clearToast
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick
import cn.com.privemex.ext.runDelay
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.ActivityManager
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.github.sahasbhop.apngview.ApngImageLoader
import com.google.android.material.navigation.NavigationBarView
import com.lzf.easyfloat.permission.PermissionUtils
import com.pellerel.websocketclient.WsManager
import com.pellerel.websocketclient.ws.WsCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    /**
     * Counts back presses in the current exit attempt: 0 means the next press only arms the exit
     * and shows the hint.
     */
    private var backCount = 0
    private lateinit var binding: ActivityMainBinding

    /**
     * Scoped to this activity through viewModels(), so each keeps its state across configuration
     * changes.
     */
    public val mVM : MainVM by viewModels()
    private val mHomeVM : HomeVM by viewModels()
    private val mDeviceVM : HomeVMDevice by viewModels()
    private val mobPushUtil = MobPushUtil()

    var connectivity : ConnectivityManager? = null
    /**
     * Holds a fence pending display: set by fenceDetailSee, then read and cleared by the
     * needSeeFence observer.
     */
    var curFenceBean : WSFenceBean? = null
    /**
     * Time of the press that armed the exit, compared against the 2000 ms window in onBackPressed.
     */
    private var lastTime : Long = 0   // 双击返回

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // The APNG loader is initialised here, before any view on this screen loads an animated
        // image.
        ApngImageLoader.getInstance().init(applicationContext)
        EventBus.getDefault().post(LoginSuccessEvent())

        // Observers are attached before appVersion and getDoc start their requests, so the results
        // of those requests reach a listener.
        initObserver()
        initClick()
        mVM.initFragment(this)
        initNavigate()
        // Passes false; the mVersionRes observer shows the "already latest" toast only when the
        // result's isClickCheck is true.
        mVM.appVersion(false)
        mHomeVM.getDoc()

        initWebSocket()
        // Runs after initWebSocket, because the first capability change calls reConnWebSocket,
        // which needs a socket that has already been initialised.
        networkListener()
        // 悬浮窗只用于智能围栏
        if (!mVM.hideFenceSmart) checkFloatWindowPermission()
        // 智能围栏：地理围栏服务接收围栏详情并上报到家/离家
        if (!mVM.hideFenceSmart) startService(Intent(this, GeoFenceService::class.java))
    }

    override fun onDestroy() {
        WsManager.getInstance().disconnect()
        LogPet.print("main destroy~~~")
        mobPushUtil.stopMobPush()
        // connectivity is null if networkListener never ran, so the safe call skips unregistering.
        connectivity?.unregisterNetworkCallback(callbackNet)
        // This observer was added with observeForever and is not bound to the lifecycle, so it has
        // to be removed by hand or the view model keeps referring to the destroyed activity.
        mVM.wsFenceBean.removeObserver(fenceResultObserver)
        super.onDestroy()
    }

    private fun initClick(){
        binding.includeLeft.tvMessage.onClick {
            startActivity(Intent(this, MessageAty::class.java))
        }
        binding.includeLeft.tvElec.onClick {
            startActivity(Intent(this, ElectricAty::class.java))
        }
        binding.includeLeft.tvTemp.onClick {
            startActivity(Intent(this, TempUnitAty::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        LogPet.print("main onResume ,check socket~")
        mobPushUtil.reStartMobPush()
    }

    private fun initWebSocket(){
        // A missing token is passed as an empty string and is not treated as an error.
        WsManager.getInstance().init(ServiceConfig.config.webSocketUrl, ServiceConfig.getToken()?:"", object :
            WsCallback{
            override fun log(message: String) {
                LogPet.print(message)
            }

            // A null or empty message is dropped. Otherwise subscribers see it first as
            // WebSocketMessage, then MainVM handles it, then device property changes are applied.
            override fun message(message: String?) {
                message?.let {
                    LogPet.e("webSocket  message:$it")
                    if(it.isEmpty())
                        return

                    EventBus.getDefault().post(WebSocketMessage(it))


                    mVM.dealWebSocket(it)
                    //  设备属性变更
                    mDeviceVM.devicePropertiesChanged(it)
                }
            }
        })
    }

    fun showLeftView(){
        binding.drawerLayout.openDrawer(binding.includeLeft.llLeft)
    }

    @Subscribe
    fun reConnWebSocket(event : WebSocketConnEvent){
        // The reconnect is deferred through runDelay and is not run inline with the event or
        // network callback.
        runDelay {
            WsManager.getInstance().reconnect()
            LogPet.print("websocket reConn event")
        }
    }
    @Subscribe
    fun loginInvalid(event : LoginInvalidEvent){
        LogPet.e("loginInvalid  main")
        // Cancelling is allowed here because a plain @Subscribe method runs in EventBus's posting
        // thread, and it stops lower-priority subscribers from also handling the login loss.
        EventBus.getDefault().cancelEventDelivery(event)
        ServiceConfig.clearCache()
        // All tracked activities are finished before the login screen starts, so the new login
        // screen does not sit on top of the old stack.
        ActivityManager.removeAll()
        startActivity(Intent(this, LoginAty::class.java))
    }

    /**
     * Sticky, so a MessageJumpEvent posted before this subscriber is registered is still delivered
     * when it registers. The tab index is passed to MessageAty as "tabIndex".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun messageJump(event : MessageJumpEvent){
        startActivity(Intent(this, MessageAty::class.java).apply {
            putExtra("tabIndex", event.tabIndex)
        })
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    fun fenceDetailEvent(event : FenceChangedEvent){
        mVM.getFence()
    }
    @Subscribe( threadMode = ThreadMode.MAIN)
    fun fenceDetailSee(bean : WSFenceBean){
        curFenceBean = bean
        //  有栅栏查看围栏详情
        bean.home_id?.let {
            mHomeVM.changeHomeById(it)
        }
    }

    @Subscribe
    fun tokenHadRefresh(event : TokenRefreshEvent){
        LogPet.e("loginInvalid  tokenHadRefresh")
        // The old socket is closed at once, and a new one is built after the delay so it picks up
        // the refreshed token from ServiceConfig.
        WsManager.getInstance().disconnect()
        runDelay {
            initWebSocket()
        }
    }

    /**
     * 获取下天气
     */
    fun getWeather(){
        mHomeVM.getGeoLocation()
    }

    private fun initObserver(){

        mHomeVM.needUpdateDoc.observe(this){
            if(it){
                startActivity(Intent(this, AgreementAty::class.java))
            }
        }

        // When the version is outdated, the update dialog is shown. Otherwise a toast appears only
        // when the user asked for the check.
        mVM.mVersionRes.observe(this){
            if(!it.isLatestVersion()){
                AppUpdateDialog(it).show(supportFragmentManager, "updateVersion")
            } else{//  已经是最新版了
                if (it.isClickCheck==true){
                    ToastPet.showShort(R.string.app_version_latest)
                }
            }
        }

        mHomeVM.needSeeFence.observe(this){
            // Opens FenceAty only when fenceDetailSee queued a bean, using the first tracked
            // activity as the context. Clearing the bean stops later emissions from reopening it.
            if(curFenceBean!=null){
                startActivity(Intent(ActivityManager.atys[0], FenceAty::class.java))
                curFenceBean = null
            }
        }

        mHomeVM.messageStatisticsRes.observe(this){
            binding.includeLeft.apply {
                // The count text is always updated, but it is shown only when there are unread
                // messages.
                tvMsgCount.text = it.unReadCount()
                tvMsgCount.visibility = if(it.hasUnRead()) View.VISIBLE else View.GONE
            }
        }

        LogPet.e("init observer~~~")
        // A forever-observer stays active even while this activity is stopped. It is removed in
        // onDestroy.
        mVM.wsFenceBean.observeForever(fenceResultObserver)

        mVM.grantResult.observe(this, Observer {
        })
    }

    private fun initNavigate(){
        binding.bottomNavigation.let {
            // The menu is rebuilt from getBottomTab, with each tab's homeId as its item id, so the
            // selection listener receives that homeId. A null tint list keeps each icon's own
            // colours.
            it.menu.clear()
            it.itemIconTintList = null
            mVM.getBottomTab().forEach{ m ->
                it.menu.add(m.groupId, m.homeId, m.order, m.name)
                val item = it.menu.findItem(m.homeId)
                item.setIcon(m.drawableId)
                // Gives every item an ImageButton as its action view, and that button swallows
                // long presses.
                item.actionView = getImageButton()

            }
            it.setOnItemSelectedListener(mOnNavigationItemSelectedListener)
            it.clearToast(mVM.getBottomTab().map { bean -> bean.homeId})
        }
    }

    /**
     * Returns a button whose long-click listener returns true, which marks the long press as
     * consumed.
     */
    private fun getImageButton() : ImageButton{
        return ImageButton(this).apply {
            this.setOnLongClickListener {
                //拦截长按事件
                true
            }
        }
    }

    /**
     * The result of bottomNavigateChanged is returned to the navigation view, which uses it to
     * decide whether the tapped item becomes selected.
     */
    private val mOnNavigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        mVM.bottomNavigateChanged(this, binding.tabLineView, item.itemId)
    }

    /**
     * 检测悬浮窗权限
     */
    private fun checkFloatWindowPermission(){
        // The dialog appears only while the float permission is missing. The result of the
        // permission request is ignored.
        if (!PermissionUtils.checkPermission(this)){
            DialogPermission(SysUtil.getString(R.string.float_window_hint), SysUtil.getString(R.string.cancel), SysUtil.getString(R.string.open_permission_float)){
                PermissionUtils.requestPermission(this, object : OnPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {
                    }
                })
            }.show(supportFragmentManager, "checkFloatWindowPermission")
        }
    }

    //  自定义悬浮框展示
    private fun showAppFloat(mBeanJson : String){
        LogPet.e("mBeanJson:$mBeanJson")
        // The bean arrives as JSON from fenceResultObserver and is parsed back here before it is
        // displayed.
        val bean = JsonUtil.fromJson(mBeanJson, WSFenceBean::class.java)
        // Content that is empty or only whitespace produces no card.
        if(bean.content().isEmpty() || bean.content().trim()==""){
            LogPet.e("float content is null")
            return
        }
        // An arrive/leave event with both device lists null or empty produces no card either.
        if(bean.isArriveOrLeave()){
            if(bean.arrive_device.isNullOrEmpty() && bean.leave_device.isNullOrEmpty()){
                return
            }

        }

        // The timestamp tag lets each card's buttons dismiss only that card, even when several are
        // shown.
        val tag = "tag:${System.currentTimeMillis()}"
        EasyFloat.with(this)
            .setTag(tag)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setDragEnable(false)
            .setLocation(10,10)
            .setMatchParent(true, false)
            .setAnimator(null)
            .setLayout(R.layout.float_app_scale, object : OnInvokeView {
                override fun invoke(view : View) {
                    //  避免Activity被销毁时，还根据其调用窗口
                    if(isDestroyed){
                        return
                    }
                    view.findViewById<ImageView>(R.id.ic_close).setOnClickListener {
                        EasyFloat.dismiss(tag)
                    }
                    val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    val tvKnow = view.findViewById<TextView>(R.id.tv_know)
                    val tvSee = view.findViewById<TextView>(R.id.tv_see)
                    val tvAccept = view.findViewById<TextView>(R.id.tv_accept)
                    val tvRefuse = view.findViewById<TextView>(R.id.tv_refuse)

                    this@MainActivity.loadImageToCorner(ivIcon, bean.icon())
                    tvContent.text = bean.content()
                    // Picks the buttons: an invite shows Accept and Refuse, an update shows Know
                    // and See, and any other type shows only Know.
                    if (bean.isInvite()) {
                        tvAccept.visibility = View.VISIBLE
                        tvRefuse.visibility = View.VISIBLE
                    } else if (bean.isUpdate()) {
                        tvKnow.visibility = View.VISIBLE
                        tvSee.visibility = View.VISIBLE
                    } else
                        tvKnow.visibility = View.VISIBLE
                    tvKnow.onClick {
                        mVM.fenceOperate(OperateType.KNOW.name, bean)
                        EasyFloat.dismiss(tag)
                    }
                    tvSee.onClick {
                        //  有栅栏查看围栏详情
                        if (bean.home_id != ServiceConfig.homeId) {
                            //  需要先切换房屋
                            (ActivityManager.atys.last() as BaseActivity).supportFragmentManager.beginTransaction()
                                .add(
                                    DialogCommon1(
                                        String.format(SysUtil.getString(R.string.change_home_see), bean.home_name),
                                        null,
                                        SysUtil.getString(R.string.had_know),
                                        null,
                                        false
                                    ) {},
                                    "change_home_see"
                                ).commitAllowingStateLoss()
                        } else {
                            startActivity(Intent(this@MainActivity, FenceAty::class.java))
                        }
                        EasyFloat.dismiss(tag)
                    }
                    tvAccept.onClick {
                        // The grant type is set on the bean before AGREE is sent, so the operation
                        // carries the invite key type.
                        bean.grantType = FenceGrantType.smart_fence_invite_key.name
                        mVM.fenceOperate(OperateType.AGREE.name, bean)
                        EasyFloat.dismiss(tag)
                    }
                    tvRefuse.onClick {
                        mVM.fenceOperate(OperateType.REFUSE.name, bean)
                        EasyFloat.dismiss(tag)
                    }
                }
            })
            .show()
    }

    /**
     * Serialises each emitted bean to JSON and hands it to showAppFloat, which parses it again.
     */
    private val fenceResultObserver = Observer<WSFenceBean>{
        showAppFloat(JsonUtil.toJson(it))
    }

    override fun onBackPressed() {
        // Example: a press at t=0 arms the exit and shows the hint. A press at t=1500 is within
        // 2000 ms and exits. A press at t=2500 instead resets backCount to 0, so the following
        // press arms the exit again.
        if(backCount==0){
            backCount++
            lastTime = System.currentTimeMillis()
            ToastPet.showShort(SysUtil.getString(R.string.back_exit_hint))
            return
        }
        if (System.currentTimeMillis() - lastTime <=2000){
            super.onBackPressed()
        } else{
            backCount = 0
        }
    }

    /**--------------------
     *    Network Configuration
     * -------------------*/
    private val callbackNet = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            LogPet.print("NetworkCallback this_onAvailable")
        }

        override fun onUnavailable() {
            super.onUnavailable()
            LogPet.print("NetworkCallback this_onUnavailable")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            LogPet.print("NetworkCallback  this_onLost")
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            super.onBlockedStatusChanged(network, blocked)
            LogPet.print("NetworkCallback  this_onBlockedStatusChanged")
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val isInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            LogPet.print("NetworkCallback  this_onCapabilitiesChanged : isInternet = $isInternet")
            // Triggers a reconnect on every capability change, whether or not isInternet is true.
            // It calls the subscriber method directly and does not post the event.
            reConnWebSocket(WebSocketConnEvent())
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            LogPet.print("NetworkCallback  this_onLosing")
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            LogPet.print("NetworkCallback  this_onLinkPropertiesChanged")
        }
    }

    private fun networkListener(){
        connectivity = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Multiple transport types are ORed, so this matches networks that have internet
        // capability over either Wi-Fi or cellular.
        val request = NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }.build()

        connectivity?.registerNetworkCallback(request, callbackNet)
    }


}
