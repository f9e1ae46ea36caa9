/*
 * Drives the add-device screen by taking one location fix, then passing the wifi credentials,
 * coordinates and home id to the lock library's BLE connect call. That call's state codes are
 * mapped onto a three-step status list held by the view model, where status 1 is success and 2 is
 * failure. Any failure stops the progress timer, pauses the rotating device image and exposes
 * retry. The device data arrives as a sticky event and must be present when location succeeds,
 * otherwise only the timeout timer runs. Back navigation stays disabled until the view model
 * reports retry.
 */
package cn.com.elbelio.device.add

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.RePairedEvent
import cn.com.elbelio.bean.local.DeviceFindBean
import cn.com.elbelio.databinding.AtyDeviceAddBinding
import cn.com.elbelio.device.success.DeviceSuccessAty
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.animationRotation
import cn.com.privemex.ext.onClick
import cn.com.privemex.net.RetrofitManager
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.pellerel.mylibra.bean.WifiBean
import com.pellerel.mylibra.bean.WifiInfoBean
import com.belderix.locklib.BleLockManager
import com.belderix.locklib.service.BleCallback
import com.belderix.locklib.utils.Code
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class DeviceAddAty : BaseToolbarActivity() {

    private lateinit var binding: AtyDeviceAddBinding

    private lateinit var objectAnimator: ObjectAnimator

    private val mVM: DeviceAddVM by viewModels()

    private var lat: Double? = null

    private var lng: Double? = null

    private var locationClient: AMapLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyDeviceAddBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.vm = mVM
            it.lifecycleOwner = this
        }
        setCusTitle(R.string.device_add)
        initView()

        initObserver()

        initLocation()

        binding.btnRetry.onClick {
            EventBus.getDefault().post(RePairedEvent())
            finish()
        }

        // The returned animator is kept so that a failure in bindStatusChanged can pause it.
        objectAnimator = binding.ivDevice.animationRotation(3000)
        titleBinding.ivBack.setImageResource(R.mipmap.icon_back_gray)
        // Back stays gray and disabled until showRetry emits, and onBackPressed ignores presses
        // until then as well.
        titleBinding.ivBack.isEnabled = false
    }

    private fun initObserver() {
        // Runs on any value posted to showRetry, which happens on timeout and in failedConn; it
        // drops the BLE connection and re-enables the back arrow.
        mVM.showRetry.observe(this, {
            BleLockManager.getInstance().onDisconnects()
            titleBinding.ivBack.setImageResource(R.drawable.icon_back)
            titleBinding.ivBack.isEnabled = true
        })
    }

    /**
     * Super is not called, so back is swallowed until retry is shown; after that it behaves like
     * the retry button.
     */
    override fun onBackPressed() {
        if (mVM.showRetry.value == true) {
            EventBus.getDefault().post(RePairedEvent())
            finish()
        }
    }

    private fun initView() {
        binding.bindStatusView.setData(mVM.bindStatusData)
    }

    /**
     * Step indexes bindStatusData (0 BLE connect, 1 key check, 2 server bind, as the callers use
     * it); an out-of-range step skips the list update, but status 2 still runs the failure path.
     * Example: bindStatusChanged(1, 2) marks step 1 failed, calls failedConn, pauses the animation
     * and shows the failure title.
     */
    private fun bindStatusChanged(step: Int, status: Int) {
        if (mVM.bindStatusData.size > step) {
            mVM.bindStatusData[step].status = status
            binding.bindStatusView.setData(mVM.bindStatusData)
        }
        //失败
        if (status == 2) {
            mVM.failedConn()
            objectAnimator.pause()
            binding.tvScanTitle.text = SysUtil.getString(R.string.add_device_failed)
        }
    }

    private fun initLocation() {
        // A non-success error code counts as a failure of step 0, because no connection is started
        // without coordinates.
        val listener = AMapLocationListener { aMapLocation ->
            if (aMapLocation.errorCode != AMapLocation.LOCATION_SUCCESS) {
                LogPet.e("location failed---------  ${aMapLocation.errorCode}")
                bindStatusChanged(0, 2)
                return@AMapLocationListener
            }
            lat = aMapLocation.latitude
            lng = aMapLocation.longitude
            startConn(aMapLocation.latitude.toString(), aMapLocation.longitude.toString())
        }
        val locationClient = AMapLocationClient(this).also { this.locationClient = it }
        val locationOption = AMapLocationClientOption()
        // A single fix is requested, preferring the latest one, so the listener is expected to run
        // once and start the connection once.
        locationOption.setOnceLocation(true)
        locationOption.setOnceLocationLatest(true)
        locationClient.setLocationOption(locationOption)
        locationClient.setLocationListener(listener)
        locationClient.startLocation()
    }

    private fun startConn(lat: String, lon: String) {
        // The timer starts before the null check on mDeviceFindBean, so without device data the
        // screen still times out into retry.
        mVM.startTimeoutTimer()
        mDeviceFindBean?.let { bean ->
            bean.bean?.let {
                // Home id and coordinates are written into the device bean before it is handed to
                // connect.
                it.homeId = ServiceConfig.homeId
                it.lat = lat
                it.lon = lon
            }

            // wifiSSID is asserted non-null and throws if missing; a missing password or token
            // becomes an empty string.
            val wifiInfo = WifiInfoBean(
                bean.wifiSSID!!,
                "",
                "",
                "",
                bean.wifiPassword ?: "",
                ServiceConfig.getToken() ?: ""
            )

            val wifiBean = WifiBean(wifiInfo)
            BleLockManager.getInstance()
                .connect(
                    RetrofitManager.retrofit,
                    bean.bean,
                    wifiBean,
                    object : BleCallback<String> {
                        override fun onResult(t: String?) {
                            LogPet.e("onResult---------  $t")
                            t?.let {
                                val obj = JSONObject(it)
                                // Any non-null result marks step 2 done before the id is read; if
                                // data.device_id is missing, the exception is printed and the
                                // screen stays open.
                                bindStatusChanged(2, 1)
                                try {
                                    val id: String = obj.getJSONObject("data").getString("device_id")
                                    // Success opens the success screen with the id, asks the home
                                    // screen to refresh and closes this screen.
                                    startActivity(Intent(this@DeviceAddAty, DeviceSuccessAty::class.java).apply {
                                        putExtra("deviceId", id)
                                    })
                                    EventBus.getDefault().post(RefreshHomeEvent())
                                    finish()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }


                        override fun call(call: String?) {
                            LogPet.e("call--------- $call")
                        }

                        override fun onState(code: Code?) {
                            LogPet.e("onState---------  $code");
                            // States not listed here are only logged.
                            when (code?.code) {
                                Code.STATE_BLE_CONNECTED.code -> {
                                    //蓝牙连接状态
                                    bindStatusChanged(0, 1)
                                    // Each success state raises the progress ceiling by one step.
                                    mVM.setProgressMaxValue()
                                }
                                Code.BLE_CONNECT_FAIL.code -> {
                                    //蓝牙连接失败
                                    bindStatusChanged(0, 2)
                                }
                                Code.SEND_KEY_CHECK_SUCCESS.code -> {
                                    //发送蓝牙数据成功
                                    bindStatusChanged(1, 1)
                                    mVM.setProgressMaxValue()
                                }
                                Code.FAIL_CONNECTED.code, Code.CHECK_CONNECTION_FAIL.code -> {
                                    //连接失败
                                    bindStatusChanged(1, 2)
                                }
                                Code.APP_NOT_FOUND.code, Code.DEVICE_BIND_STATE_FAIL.code, -> {
                                    //服务器返回错误，上一步标记为成功
                                    mVM.bindStatusData[1].status = 1
                                    bindStatusChanged(2, 2)
                                }
                            }
                        }
                    })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    var mDeviceFindBean: DeviceFindBean? = null

    /**
     * Sticky, so a DeviceFindBean posted before this screen registers is still delivered; it is
     * then removed so later subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun deviceEvent(bean: DeviceFindBean) {
        mDeviceFindBean = bean
        EventBus.getDefault().removeStickyEvent(bean)
    }

    override fun onDestroy() {
        // Stops and releases the location client so the listener cannot start a connection after
        // the screen is gone.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }
}
