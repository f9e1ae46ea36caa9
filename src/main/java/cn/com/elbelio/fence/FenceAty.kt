/*
 * Lets the user edit a location fence: its map range, the devices and users it covers, and
 * separate on/off switches and device lists for leaving and returning home. Each picker screen is
 * started through its own activity-result launcher, and its result is passed to FenceVM. FenceVM
 * holds all the shared state and reports changes through LiveData, which initObserver turns into
 * switch states and RecyclerView refreshes. Observers, lists and clicks are set up before
 * fenceDetail is called, so the first load reaches a ready UI. Device panels report back through
 * an EventBus PanelMessage to panelCallback.
 */
package cn.com.elbelio.fence

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.PanelType
import cn.com.elbelio.bean.event.PanelMessage
import cn.com.elbelio.bean.local.FenceDistanceBean
import cn.com.elbelio.databinding.AtyFenceBinding
import cn.com.elbelio.fence.adapter.FenceDeviceAdapter
import cn.com.elbelio.fence.device.DeviceSelectAty
import cn.com.elbelio.fence.map.FenceMapAty
import cn.com.elbelio.fence.user.UserSelectAty
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.privemex.App
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import cn.com.privemex.widget.decoration.GridItemDecoration1
import org.greenrobot.eventbus.Subscribe

class FenceAty : BaseToolbarActivity() {

    /**
     * Built in onCreate with a custom factory, so it must not be touched before onCreate runs.
     */
    private lateinit var mVM: FenceVM
    private lateinit var binding: AtyFenceBinding
    /**
     * Used here only to open a device's control panel from either list.
     */
    private val mDeviceVM: HomeVMDevice by viewModels()

    /**
     * The device picker returns its choice as a JSON string under "json". A missing extra reaches
     * selectedDevice as null.
     */
    private val deviceCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val json = result.data?.getStringExtra("json")
            LogPet.e("json:$json")
            mVM.selectedDevice(json)
        }
    }

    private val userCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val json: String? = result.data?.getStringExtra("json")
            LogPet.e("json:$json")
            mVM.selectUser(json)
        }
    }

    /**
     * The map screen returns the chosen range as a FenceDistanceBean under "bean".
     */
    private val distanceCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val bean = result.data?.getSerializableExtra("bean") as FenceDistanceBean
            mVM.distanceChanged(bean)
        }
    }

    /**
     * Shared by the layout manager, its span lookup and the item decoration, so all three agree on
     * a three-column grid.
     */
    private val mSpanCount = 3


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory hands FenceVM the App instance. The provider only calls create when no
        // FenceVM exists yet for this activity, so a rotation keeps the same view model and its
        // unsaved edits.
        mVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FenceVM(application as App) as T
            }
        })[FenceVM::class.java]
        binding = AtyFenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        // Without a lifecycle owner, LiveData used in the layout through vm would not update the
        // views.
        binding.lifecycleOwner = this

        setCusTitle(R.string.msg_smart_fence)
        initObserver()
        initRv()
        initClick()

        // Runs last so the observers above are already registered when the loaded data arrives.
        mVM.fenceDetail()
    }

    private fun initClick() {
        titleBinding.run {
            tvRight.text = SysUtil.getString(R.string.save)
            tvRight.onClick { mVM.save() }
        }

        binding.run {
            //围栏范围
            tvnvDistance.onClick {
                // The current range is passed only when it has coordinates, so the map screen
                // opens without a "bean" extra for a fence that has no position yet.
                distanceCallback.launch(
                    Intent(this@FenceAty, FenceMapAty::class.java).apply {
                        val bean = mVM.distanceBean
                        if (bean?.hasLatLong() == true) {
                            putExtra("bean", bean)
                        }
                    }
                )
            }

            //设备
            tvnvDevice.onClick {
                deviceCallback.launch(
                    Intent(this@FenceAty, DeviceSelectAty::class.java).apply {
                        // Passes the device ids mVM currently holds so the picker receives the
                        // existing selection.
                        putExtra("deviceIds", mVM.getDeviceIds())
                    }
                )
            }

            //用户
            tvnvUser.onClick {
                userCallback.launch(
                    Intent(this@FenceAty, UserSelectAty::class.java).apply {
                        putExtra("userIds", mVM.getUserIds())
                    }
                )
            }

            //离家
            ivLeaveSwitch.onClick {
                mVM.setLeaveSwitch()
            }

            //回家
            ivBackSwitch.onClick {
                mVM.setBackSwitch()
            }
        }
    }

    private fun initRv() {
        binding.rvLeave.run {
            layoutManager = createGridLayout(this)
            addItemDecoration(
                createGridItemDecoration()
            )
            // The first lambda starts the device picker without a "deviceIds" extra, unlike
            // tvnvDevice. The second handles a tap on a device item at the given index.
            adapter = FenceDeviceAdapter(
                mVM.deviceLeaveData,
                {
                    deviceCallback.launch(
                        Intent(this@FenceAty, DeviceSelectAty::class.java)
                    )
                },
                { bean, index ->
                    bean.deviceAliasImpl = SysUtil.getString(R.string.home_leave) + "·" + bean.device_alias
                    // The alias is prefixed before the panel opens, so a device named "Lamp" shows
                    // as the leave-home label, "·", then "Lamp". selectLeavePanel then records
                    // which list item the panel is editing.
                    mDeviceVM.openPanel(this@FenceAty, supportFragmentManager, bean, PanelType.FENCE.type)
                    mVM.selectLeavePanel(bean, index)
                }
            )
        }
        // Mirrors rvLeave, but uses the back-home label, list and selection call.
        binding.rvBack.run {
            layoutManager = createGridLayout(this)
            addItemDecoration(
                createGridItemDecoration()
            )
            adapter = FenceDeviceAdapter(
                mVM.deviceBackData,
                {
                    deviceCallback.launch(
                        Intent(this@FenceAty, DeviceSelectAty::class.java)
                    )
                },
                { bean, index ->
                    bean.deviceAliasImpl = SysUtil.getString(R.string.home_back) + "·" + bean.device_alias
                    mDeviceVM.openPanel(this@FenceAty, supportFragmentManager, bean, PanelType.FENCE.type)
                    mVM.selectBackPanel(bean, index)
                }
            )
        }
    }

    private fun initObserver() {
        // A successful save closes the screen.
        mVM.saveSuccess.observe(this) {
            ToastPet.showShort(R.string.fence_save_success)
            finish()
        }
        mVM.switchBack.observe(this) {
            // The switch is shown as on only for the value 1. Any other value, including 0, shows
            // it as off.
            binding.ivBackSwitch.isSelected = it == 1
        }
        mVM.switchLeave.observe(this) {
            binding.ivLeaveSwitch.isSelected = it == 1
        }

        // A change to the whole list redraws every item, while the index observers below redraw
        // just one.
        mVM.deviceBackChanged.observe(this) {
            binding.rvBack.adapter?.notifyDataSetChanged()
        }
        mVM.deviceLeaveChanged.observe(this) {
            binding.rvLeave.adapter?.notifyDataSetChanged()
        }
        mVM.deviceBackIndexChanged.observe(this) {
            binding.rvBack.adapter?.notifyItemChanged(it)
        }
        mVM.deviceLeaveIndexChanged.observe(this) {
            binding.rvLeave.adapter?.notifyItemChanged(it)
        }
    }

    private fun createGridLayout(rv: RecyclerView) =
        GridLayoutManager(this, mSpanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items of view type 1 fill a whole row of 3 cells, and every other item takes
                    // one cell. For example, a type-1 item followed by four type-0 items lays out
                    // as one full row, then rows of 3 and 1.
                    return if (rv.adapter?.getItemViewType(position) == 1) {
                        mSpanCount
                    } else {
                        1
                    }
                }
            }
        }

    private fun createGridItemDecoration() =
        GridItemDecoration1(
            mSpanCount,
            R.dimen.dp05, R.dimen.dp16, R.dimen.dp16, null

        )

    /**
     * Receives the PanelMessage posted for a device panel and hands it to mVM.
     */
    @Subscribe
    fun panelCallback(event: PanelMessage) {
        mVM.panelCallback(event)
    }

    override fun onBackPressed() {
        // When checkReqChanged reports edits, a confirm dialog is shown instead of leaving. Its
        // ensure button, labelled with save_not, leaves without saving. The cancel button does
        // nothing, so the user stays on the screen.
        if (mVM.checkReqChanged()) {
            DialogCommon(
                title = SysUtil.getString(R.string.ensure_return),
                content = SysUtil.getString(R.string.data_changed_back_hint),
                ensureMsg = SysUtil.getString(R.string.save_not),
                cancelMsg = SysUtil.getString(R.string.see_later),
                contentGravity = 17,
                ensureCallback = {
                    super.onBackPressed()
                },
                cancelCallback = {}
            ).show(supportFragmentManager, "fence_return_hint")

        } else {
            // Nothing has changed, so the screen closes at once.
            super.onBackPressed()
        }
    }
}
