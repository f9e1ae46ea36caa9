/*
 * Creates or edits one Allsch timer entry for a device and hands it back to the calling screen
 * through setResult. The intent carries the device, an optional existing entry that switches the
 * screen to edit mode, and a comma-separated list of times already in use. The time dialog and the
 * panel event fill in the entry, and the view model mirrors them for display and for the
 * back-press check. Next rejects a time already in that list before returning the entry with
 * isSave true, while the right title button returns it with isSave false.
 */
package cn.com.elbelio.timer.detail.timer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.PanelType
import cn.com.elbelio.bean.event.PanelMessage
import cn.com.elbelio.bean.res.Allsch
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.databinding.AtyTimerDetailTimeBinding
import cn.com.elbelio.dialog.DateHmDialog
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import org.greenrobot.eventbus.Subscribe

class TimerDetailAddAty : BaseToolbarActivity() {

    internal lateinit var binding: AtyTimerDetailTimeBinding
    private val mDeviceVM by viewModels<HomeVMDevice>()
    private lateinit var deviceBean: HomeDeviceBean
    private var isEdit: Boolean = false
    /**
     * Times already in use, compared as strings against mVM.time.toString() when checking for
     * duplicates.
     */
    private lateinit var times: String
    /**
     * Mutated in place by panelCallback and setResultAndFinish; in edit mode it is replaced by the
     * entry passed in.
     */
    private var allsch: Allsch = Allsch()
    private val mVM: TimerDetailAddVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyTimerDetailTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        binding.lifecycleOwner = this
        titleBinding.tvRight.text = SysUtil.getString(R.string.delete)
        // The caller must supply a HomeDeviceBean under "deviceBean", otherwise this cast fails.
        deviceBean = intent.getSerializableExtra("deviceBean") as HomeDeviceBean
        times = intent.getStringExtra("times") ?: ""
        if (intent.getSerializableExtra("bean") != null) {
            allsch = intent.getSerializableExtra("bean") as Allsch
            setCusTitle(R.string.timer_edit)
            isEdit = true
            // Drop the edited timer's own time so it is not counted as a duplicate
            if (times.contains(",")) {
                // Example: times "480,600,720" with settime 600 becomes "480,720".
                val arrayList = ArrayList<String>()
                times.split(",").forEach {
                    if (!TextUtils.equals(allsch.settime?.toString(), it)) {
                        arrayList.add(it)
                    }
                }
                times = arrayList.joinToString(",")
            }
            binding.tvTimerTime.tvValue = allsch.timeImpl()
            binding.tvModeTemp.tvValue = allsch.describe1()
            mVM.initData(allsch)
        } else {
            setCusTitle(R.string.timer_add)
            isEdit = false
            titleBinding.tvRight.visibility = View.GONE
        }
        initClick()
    }

    private fun initClick() {
        titleBinding.tvRight.onClick {
            setResultAndFinish(false)
        }

        binding.tvTimerTime.onClick {
            val dateHmDialog = DateHmDialog{ millis, value ->
                run {
                    binding.tvTimerTime.tvValue = value
                    mVM.setTime(millis, value)
                }
            }
            dateHmDialog.show(supportFragmentManager, "tvAppVersion")
        }
        binding.tvModeTemp.onClick {
            // Copies the entry's current values into the device bean so the panel opens pre-set;
            // the panel's choice comes back through panelCallback.
            deviceBean.SetT = allsch.settemp
            deviceBean.Mode = allsch.mode?.toString()
            deviceBean.OnOf = allsch.power
            mDeviceVM.openPanel(this, supportFragmentManager, deviceBean, PanelType.TIMER.type)
        }
        binding.btnNext.onClick {
            if (isEdit) {
                // An unchanged time skips the duplicate check, since the entry's own time may
                // still be in the list.
                if (!(allsch.settime != null && allsch.settime == mVM.time)) {
                    if (times.split(",").contains(mVM.time.toString())) {
                        ToastPet.showShort(R.string.timer_had_exist)
                        return@onClick
                    }
                } else {
                    save()
                    return@onClick
                }
            } else {
                // In add mode the chosen time is stored on the entry before the duplicate check.
                allsch.settime = mVM.time
                if (times.split(",").contains(mVM.time.toString())) {
                    ToastPet.showShort(R.string.timer_had_exist)
                    return@onClick
                }
            }
            save()
        }
    }

    private fun save() {
        // When canSave returns false, nothing is returned and the screen stays open.
        if (allsch.canSave()) {
            setResultAndFinish(true)
        }
    }


    /**
     * Receives the panel's mode, power and temperature as an EventBus event and applies them to
     * both the entry and the view model.
     */
    @Subscribe
    fun panelCallback(event: PanelMessage) {
        allsch.settemp = event.data.Settemp
        allsch.power = event.data.Power
        allsch.mode = event.data.Mode
        binding.tvModeTemp.tvValue = event.data.describe()
        mVM.setModeAndTemp(event)
    }

    private fun setResultAndFinish(isSave: Boolean) {
        // The picker time is written even on delete, so the caller always receives the current
        // time.
        allsch.settime = mVM.time
        // The caller reads result code 2 and tells a save from a delete by the isSave flag.
        setResult(
            2, Intent().apply {
                putExtra("bean", allsch)
                putExtra("isSave", isSave)
            })
        finish()
    }

    override fun onBackPressed() {
        // When backCheck reports changes, the cancel button closes the screen without a result and
        // the confirm button keeps the user on it.
        if (mVM.backCheck()) {
            DialogCommon(
                SysUtil.getString(R.string.ensure_return),
                SysUtil.getString(R.string.data_changed_back_hint),
                contentGravity = Gravity.CENTER,
                cancelMsg = SysUtil.getString(R.string.save_not),
                ensureMsg = SysUtil.getString(R.string.see_later),
                cancelCallback = {
                    finish()
                },
                ensureCallback = {}
            ).show(supportFragmentManager, "backAddTime")
        } else {
            super.onBackPressed()
        }
    }
}
