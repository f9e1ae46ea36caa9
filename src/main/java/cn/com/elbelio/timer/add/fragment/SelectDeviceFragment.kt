/*
 * Lets the user pick devices for a new timer. It loads the device list through `HomeVMDevice` and
 * shows it with `SelectDeviceAdapter`. The fragment and the adapter share the same `deviceData`
 * list, so flags set by row taps are read here. Next passes the selected devices to the
 * activity-scoped `TimerAddVM` and then asks `TimerAddAty` to move on to naming the timer.
 */
package cn.com.elbelio.timer.add.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.main.fragment.HomeVMDevice
import cn.com.elbelio.timer.add.TimerAddAty
import cn.com.elbelio.timer.add.TimerAddVM
import cn.com.elbelio.timer.add.adapter.SelectDeviceAdapter
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment

class SelectDeviceFragment : BaseFragment() {

    private lateinit var rvDevice: RecyclerView
    private lateinit var btnNext: Button
    /**
     * Scoped to the hosting activity, so the chosen devices are shared with the activity's other
     * fragments.
     */
    private val mVM: TimerAddVM by activityViewModels()
    private val mDeviceVM: HomeVMDevice by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_timer_add1, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvDevice = view.findViewById(R.id.rv_device)
        btnNext = view.findViewById(R.id.btn_next)

        rvDevice.adapter = SelectDeviceAdapter(mDeviceVM.deviceData) {
            // Enables Next only while at least one bean is selected; this is checked again after
            // every row toggle.
            btnNext.isEnabled = mDeviceVM.deviceData.filter { beans ->
                beans.selected
            }.isNotEmpty()
        }

        btnNext.onClick {
            mVM.selectDevice(mDeviceVM.deviceData.filter { homeDeviceBean ->
                homeDeviceBean.selected
            })

            (context as TimerAddAty).apply {
                setTimerName()
            }
        }
        initObserver()
        initData()
    }

    private fun initObserver() {

        mDeviceVM.deviceDataChanged.observe(viewLifecycleOwner, {
            rvDevice.adapter?.notifyDataSetChanged()
        })
    }

    private fun initData() {
        mDeviceVM.getDeviceData()
    }
}
