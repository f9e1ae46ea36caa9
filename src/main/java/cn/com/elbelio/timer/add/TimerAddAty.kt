/*
 * Runs a multi-step timer-creation flow by stacking step fragments into one container, starting
 * with device selection. The public step methods each push the next fragment. All steps share the
 * activity-scoped TimerAddVM. When its addSuccess LiveData emits, the activity returns RESULT_OK
 * and closes. Back pops one step at a time until only the first step is left.
 */
package cn.com.elbelio.timer.add

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.com.elbelio.R
import cn.com.elbelio.timer.add.fragment.SelectDeviceFragment
import cn.com.elbelio.timer.add.fragment.SetTimePropertyFragment
import cn.com.elbelio.timer.add.fragment.SetTimerNameFragment
import cn.com.elbelio.timer.add.fragment.SetWeekFragment
import cn.com.privemex.ui.BaseToolbarActivity

class TimerAddAty : BaseToolbarActivity() {

    /**
     * Activity-scoped, so the input collected so far outlives configuration changes and
     * recreation.
     */
    private val mVM: TimerAddVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_timer_add)
        setCusTitle(R.string.timer_add)
        // Only on a fresh start; after recreation the fragment manager restores its own stack, so
        // adding again would duplicate the first step.
        if (savedInstanceState == null) addFragment(selectDeviceFragment, "selectDevice")
        initObserver()
    }

    private fun initObserver() {
        // Any emitted value finishes the screen; the ViewModel only ever posts true.
        mVM.addSuccess.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    /**
     *  设备选择 -> 设置名称 -> 循环重复
     *  -> 设置时间 和 属性
     */
    private val selectDeviceFragment: SelectDeviceFragment by lazy { SelectDeviceFragment() }
    private val timerNameFragment: SetTimerNameFragment by lazy { SetTimerNameFragment() }
    private val timeFragment: SetWeekFragment by lazy { SetWeekFragment() }
    private val setTimePropertyFragment: SetTimePropertyFragment by lazy { SetTimePropertyFragment() }

    private fun addFragment(fragment: Fragment, tag: String) {
        // Fragments are added, not replaced, so earlier steps stay underneath and reappear when
        // popped.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, fragment, tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * 返回，优先回退碎片，无碎片可回退时，返回界面关闭当前界面
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager
        // The first step is also on the back stack, so a count of 1 means only it remains; popping
        // it would empty the container, so the activity finishes instead.
        if (fragments.backStackEntryCount > 1) {
            fragments.popBackStack()
        } else {
            finish()
        }
    }

    fun setTimerName() {
        addFragment(timerNameFragment, "setTimerName")
    }

    fun selectTime() {
        addFragment(timeFragment, "selectTime")
    }

    fun setTimeProperty() {
        addFragment(setTimePropertyFragment, "selectTime")
    }

}
