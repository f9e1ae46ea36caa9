/*
 * Shows and edits one timer task, picked by the "taskId" extra, which is used to build
 * TimerDetailVM. Loading starts with the device list in HomeVMDevice. When that list changes, the
 * timer detail is fetched. Each change to the detail then refreshes the switch icon, the week
 * repeat view and the selected devices. The device picker and the time entry screen both return
 * through one launcher, told apart by RESULT_DEVICE or RESULT_TIMER. Delete or add success closes
 * the screen with RESULT_OK, and back presses are handed to the view model.
 */
package cn.com.elbelio.timer.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.SetTimeBean
import cn.com.elbelio.bean.res.Allsch
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.AtyTimerDetailBinding
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.elbelio.timer.detail.device.SelectDeviceAty
import cn.com.elbelio.timer.detail.timer.TimerDetailAddAty
import cn.com.elbelio.widget.WeekChangedListener
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.google.gson.reflect.TypeToken

class TimerDetailAty : BaseToolbarActivity() {

    /**
     * Position of the entry being edited, set by the edit callback and passed to timerChanged when
     * the timer screen returns; it stays -1 until an edit starts.
     */
    private var curTimeIndex = -1     //已存在定时(非新建)
    private lateinit var mVM: TimerDetailVM
    private val mDeviceVM: HomeVMDevice by viewModels()
    /**
     * One launcher serves both add and edit, so this flag, set by whichever launched last, decides
     * whether a RESULT_TIMER result goes to timerAdd or timerChanged.
     */
    private var isAddTimer = false   // 是否新建定时

    /**
     * Filled from the picker result and by mVM.initDevice on each detail change; an empty list
     * blocks add and edit, and its first item is sent to the time entry screen.
     */
    private val mSelectDevice = mutableListOf<HomeDeviceBean>()     // 选中设备

    private lateinit var binding: AtyTimerDetailBinding

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_DEVICE) {
            //选中设备
            result.data?.getStringExtra("beans")?.let {
                // Cleared first, so the list is replaced by the picker's selection, not merged
                // with it.
                mSelectDevice.clear()
                mSelectDevice.addAll(JsonUtil.fromJson<List<HomeDeviceBean>>(it, object : TypeToken<List<HomeDeviceBean>>() {}.type))
            }
            // Ids "a" and "b" give "a,b"; a null id becomes empty, so "a" and null give "a,". An
            // empty result leaves the detail unchanged.
            val devices = mSelectDevice.joinToString(",", transform = { it.device_id.orEmpty() })
            if (devices.isNotEmpty()) {
                mVM.detail.value?.device_id = devices
                // Re-posting the same object makes the detail observers run, which refreshes the
                // switch, the week view and the device list.
                mVM.detail.postValue(mVM.detail.value)
            }
        } else if (result.resultCode == RESULT_TIMER) {
            //选中定时
            result.data?.let {
                val isSave = it.getBooleanExtra("isSave", false)
                val bean = it.getSerializableExtra("bean") as Allsch
                if (isAddTimer) {
                    mVM.timerAdd(bean)
                } else {
                    mVM.timerChanged(bean, curTimeIndex, isSave)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a taskId there is nothing to load, so the screen closes before any view model or
        // layout is built.
        val taskId = intent.getStringExtra("taskId")
        if (taskId.isNullOrEmpty()) {
            finish()
            return
        }
        // 以 taskId 创建 TimerDetailVM
        mVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TimerDetailVM(taskId) as T
        }).get(TimerDetailVM::class.java)
        binding = AtyTimerDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // Lets LiveData bound in the layout update the views.
            it.lifecycleOwner = this
            it.vm = mVM
        }
        setCusTitle(R.string.timer_detail)
        initView()
        initObserver()
        initClick()
        // Its deviceDataChanged observer calls getTimerDetail, so the detail loads only after the
        // device list that initDevice reads.
        mDeviceVM.getDeviceData()
    }

    private fun initView() {
        // Only a first state; the detail observer overwrites it once loaded.
        binding.ivTimerState.isSelected = intent.getBooleanExtra("statusImpl", false)
        binding.rvTimer.adapter = TimerDetailAdapter(
            mVM.data,
            {
                //addTimer
                if (mSelectDevice.isEmpty()) return@TimerDetailAdapter
                // With 7 or more entries the add is refused; at 6 it still goes ahead.
                if (mVM.data.size > 6) {
                    ToastPet.showShort(R.string.timer_count_limit)
                    return@TimerDetailAdapter
                }
                val act = this
                isAddTimer = true
                startForResult.launch(Intent(act, TimerDetailAddAty::class.java).apply {
                    putExtra("deviceBean", mSelectDevice[0])
                    putExtra("times", mVM.getCurTimes())
                })
            },
            { bean, position ->
                //edit
                if (mSelectDevice.isEmpty()) return@TimerDetailAdapter
                isAddTimer = false
                curTimeIndex = position
                val intent = Intent(this, TimerDetailAddAty::class.java).apply {
                    putExtra("deviceBean", mSelectDevice[0])
                    putExtra("times", mVM.getCurTimes())
                    putExtra("bean", bean)
                }
                startForResult.launch(intent)
            }, { bean, position ->
                //changed
                mVM.timerChanged(bean, position, false)
            })
    }

    private fun initClick() {
        titleBinding.tvRight.text = SysUtil.getString(R.string.delete)
        // The deleteSuccess observer closes the screen afterwards.
        titleBinding.tvRight.onClick { mVM.deleteTimer(this) }
        // 修改定时名称
        binding.tvTimeNameModify.onClick { mVM.modifyNickName(this) }
        //定时开关
        binding.ivTimerState.onClick {
            mVM.changedSwitch()
        }

        // 选择设备
        binding.tvSelectDevice.onClick {
            startForResult.launch(Intent(this, SelectDeviceAty::class.java).apply {
                putExtra("deviceIds", mVM.detail.value?.device_id)
            })
        }
        binding.timeRepeatView.selectedChanged(object : WeekChangedListener {
            override fun callback(data: List<SetTimeBean>) {
                mVM.weekChanged(data)
            }
        })
        // This button calls save, not a delete.
        binding.btnDelete.onClick {
            mVM.save()
        }
    }

    private fun initObserver() {

        mDeviceVM.deviceDataChanged.observe(this, Observer {
            mVM.getTimerDetail()
        })
        mVM.dataChanged.observe(this, Observer {
            // The adapter holds mVM.data itself, so the whole list is redrawn.
            binding.rvTimer.adapter?.notifyDataSetChanged()
        })
        mVM.detail.observe(this, Observer { bean ->
            binding.ivTimerState.isSelected = bean.statusImpl()
            // The view's current selection is passed in, and the result becomes its new selection.
            binding.timeRepeatView.setSelectTimeInit(mVM.getWeekRepeatData(binding.timeRepeatView.getSelectTime()))
            mVM.initDevice(mSelectDevice, mDeviceVM.deviceData)
        })
        mVM.deleteSuccess.observe(this, Observer {
            // Tells the launching screen the task changed.
            setResult(Activity.RESULT_OK)
            finish()
        })
        mVM.addSuccess.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })

    }

    override fun onBackPressed() {
        // super is not called, so the view model decides how leaving is handled.
        mVM.back(this)
    }

    companion object {
        /**
         * Child screens must set these codes; any other result code, such as a cancel, is ignored.
         */
        const val RESULT_DEVICE = 1 //选择设备
        const val RESULT_TIMER = 2  //选中定时
    }

}
