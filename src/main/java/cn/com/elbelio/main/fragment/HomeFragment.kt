/*
 * Drives the home screen: the current home's name, address and weather, plus a two-column grid of
 * that home's devices. Once the view exists, it registers for bus events, attaches LiveData
 * observers, wires clicks and the list, then asks HomeVM for the home. Each home emission
 * refetches devices and weather, and refetches the fence only when the home id changes. Device
 * view-model LiveData turns into adapter notifications. Tapping the address (owner only) opens a
 * map picker whose result is sent as a home modification.
 */
package cn.com.elbelio.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.RefreshMyDeviceEvent
import cn.com.elbelio.bean.event.RefreshTemUnitEvent
import cn.com.elbelio.bean.local.MyPoiItem
import cn.com.elbelio.bean.req.HomeModifyReq
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.databinding.FragmentHomeHomeBinding
import cn.com.elbelio.family.detail.FamilyDetailVM
import cn.com.elbelio.fence.map.poi.MapPoiAty
import cn.com.elbelio.main.MainActivity
import cn.com.elbelio.main.MainVM
import cn.com.elbelio.main.fragment.adapter.HomeDeviceAdapter
import cn.com.elbelio.util.CommonUtil
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import cn.com.privemex.widget.decoration.GridItemDecoration
import com.github.sahasbhop.apngview.ApngImageLoader
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeHomeBinding
    /**
     * These three view models are scoped to the host activity, so their state is shared with the
     * activity and any sibling fragment using the same types.
     */
    private val mVM: HomeVM by activityViewModels()
    private val mDeviceVM: HomeVMDevice by activityViewModels()
    private val mMainVM: MainVM by activityViewModels()
    /**
     * Scoped to this fragment alone; used only to send the address change picked on the map.
     */
    private val mVMFamily by viewModels<FamilyDetailVM>()

    //当前的Home
    var mCurrentHomeBean: HomeBean? = null

    /**
     * Set by the device-change event and consumed in onResume, so the device list is refetched at
     * most once per resume, however many events arrived meanwhile.
     */
    private var needRefreshDevice = false

    /**
     * The layout binds directly to HomeVM through the vm variable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentHomeHomeBinding.inflate(inflater, container, false).also {
        it.lifecycleOwner = this
        it.vm = mVM

        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Observers are attached before initData starts the first home load.
        initObserver()
        initClick()
        initView()
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogPet.e("hidden:$hidden")
    }

    private fun initData() {
        mVM.getHome()
    }

    override fun onResume() {
        super.onResume()

        mVM.getMessage()

        // The flag is cleared before fetching, so a later event during this resume schedules a
        // fresh refetch on the next resume.
        if (needRefreshDevice) {
            needRefreshDevice = false
            mDeviceVM.getHomeDevice()
        }
    }

    private fun getWeather() {
        (requireActivity() as MainActivity).getWeather()
    }

    @Subscribe
    fun temUnitChangedEvent(event: RefreshTemUnitEvent) {
        //切换温度单位后，需要更新温度单位
        mVM.tempUnitChanged()
        mDeviceVM.tempUnitChanged()
    }


    // 接收到事件后标记，在onResume中刷新设备列表
    @Subscribe
    fun deviceChanged(event: RefreshMyDeviceEvent) {
        // Only marks the list stale; the actual fetch waits for onResume.
        needRefreshDevice = true
    }

    // 修改家庭成功
    @Subscribe
    fun modifyHomeSuccess(event: RefreshHomeEvent) {
        mVM.getHome()
    }

    //初始化view
    private fun initView() {
        binding.refreshView.setOnRefreshListener {
            // The spinner is hidden at once rather than when loading finishes; the gesture only
            // triggers the reloads below.
            binding.refreshView.isRefreshing = false
            initData()
            mVM.getMessage()
        }

        // 初始设置设备列表
        binding.rvDevice.adapter = HomeDeviceAdapter(mDeviceVM.homeData, {
            mDeviceVM.setSwitch(it)
        }, {
            mDeviceVM.setSwitchSingle(it)
        }, {
            mDeviceVM.openPanel(requireContext(), parentFragmentManager, it)
        })

        // 类型为2的条目占满一行
        var layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // In a 2-span grid, view type 2 returns span 2 and takes a full row; every other
                // type returns span 1, so two sit side by side.
                return when (binding.rvDevice.adapter?.getItemViewType(position)) {
                    2 -> 2
                    else -> 1
                }
            }
        }
        binding.rvDevice.layoutManager = layoutManager
        //添加分隔
        binding.rvDevice.addItemDecoration(
            GridItemDecoration(
                2,
                R.dimen.dp05,
                R.dimen.dp16,
                R.dimen.dp16,
                1
            )
        )

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refreshView.isEnabled = verticalOffset >= 0
            binding.ivBg.isClickable = verticalOffset < 0
            LogPet.e("verticalOffset === :$verticalOffset")
            // Fades the background in as the bar collapses, e.g. offset -250 gives alpha 0.5 and
            // -500 gives 1.0.
            binding.ivBg.alpha = Math.abs(0.002f * verticalOffset)
        })

    }

    //观察数据变化
    private fun initObserver() {
        //观察家庭数据变化
        mVM.currentHome.observe(viewLifecycleOwner, Observer {

            mDeviceVM.getHomeDevice()
            getWeather()

            // On the first emission the stored bean is null, so unless the new id is also null the
            // fence is loaded; later emissions for the same home skip it.
            if (!TextUtils.equals(mCurrentHomeBean?.home_id, it.home_id)) {
                mCurrentHomeBean = it
                mMainVM.getFence()
            }
        })

        //观察homeData变化
        mDeviceVM.homeDataChanged.observe(viewLifecycleOwner) {
            binding.rvDevice.adapter?.notifyDataSetChanged()
        }

        mVM.weatherInfo.observe(viewLifecycleOwner) {
            // A non-empty icon URL is shown as an animated APNG; otherwise resource 0 clears the
            // image.
            if (!it?.WeatherIconURL.isNullOrEmpty()) {
                ApngImageLoader.getInstance().displayApng(
                    it.WeatherIconURL,
                    binding.ivWeather,
                    ApngImageLoader.ApngConfig(0, true)
                )
            }else{
                binding.ivWeather.setImageResource(0)
            }
        }

        //观察某个device变化
        mDeviceVM.deviceIndexChanged.observe(viewLifecycleOwner) {
            // The emitted value is an adapter position, so only that row rebinds.
            binding.rvDevice.adapter?.notifyItemChanged(it)
        }

        mDeviceVM.deviceChanged.observe(viewLifecycleOwner) {
            binding.rvDevice.adapter?.notifyDataSetChanged()
        }
    }

    private fun initClick() {

        // 从家庭列表中选择目前的家庭
        binding.tvCurrentHome.onClick {
            mVM.showHomeList(requireActivity())
        }

        // 显示添加菜单
        binding.ivAdd.onClick {
            mVM.showPop(it, requireActivity())
        }

        //打开侧边栏
        binding.ivFlag.onClick {
            (requireActivity() as MainActivity).showLeftView()
        }

        binding.tvAddress.onClick {
            // The network check runs first; without a connection nothing else happens.
            if (!CommonUtil.checkNetAndToast()) {
                return@onClick
            }
            val bean = ServiceConfig.getHomeBean(HomeBean::class.java)
            // Only the owner of the home stored in ServiceConfig may change its address; a missing
            // bean is treated like a non-owner.
            if (bean == null || !bean.isOwnerHome()) {
                ToastPet.showShort(R.string.no_permission)
                return@onClick
            }
            // The picker opens at the home's current coordinates; its result comes back through
            // startMapSearch.
            startMapSearch.launch(
                Intent(requireContext(), MapPoiAty::class.java).apply {
                    putExtra("title", SysUtil.getString(R.string.set_home_address))
                    putExtra("lat", bean.lat)
                    putExtra("lng", bean.lon)
                }
            )
        }

    }

    //地图选点
    private val startMapSearch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered as a property initializer because the Activity Result API requires
            // registration before the fragment is started. Cancelled or failed picks are ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                // The picked point's title becomes the new address, and its coordinates are sent
                // as strings for the stored home's id.
                val data = it.data?.getSerializableExtra("bean") as MyPoiItem
                mVMFamily.modifyHome(
                    HomeModifyReq(
                        ServiceConfig.getHomeBean(HomeBean::class.java)!!.home_id,
                        null,
                        data.title,
                        data.lat.toString(),
                        data.`long`.toString(),
                    )
                )
            }
        }

    /**
     * Registration in onViewCreated is guarded by isRegistered, so recreating the view does not
     * register twice; unregistering happens only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销事件总线
        EventBus.getDefault().unregister(this)
    }

}
