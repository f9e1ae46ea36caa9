/*
 * Finds nearby lock devices over Bluetooth and holds them for the screen, along with a category
 * list and a text config fetched over the network. scanDevice starts a BleLockManager scan and a
 * timeout timer together. The scan callback drops the first batch of results, then adds each
 * supported device whose address is new to data and signals dataChanged. Once any device is held,
 * the timer is cancelled; otherwise searchNear and timeOutListener report the timeout. The dialog
 * methods show data, or a category-filtered subset, and open DeviceWifiAty with the chosen entry.
 * onPause stops the scan and empties data.
 */
package cn.com.elbelio.device

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.DeviceFindBean
import cn.com.elbelio.bean.res.CategoryBean
import cn.com.elbelio.bean.res.TextConfigRes
import cn.com.elbelio.device.dialog.DialogDeviceFind
import cn.com.elbelio.device.wifi.DeviceWifiAty
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.elbelio.net.repository.DocRep
import cn.com.privemex.ext.requestNet
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import com.google.gson.Gson
import com.belderix.locklib.BleLockManager
import com.belderix.locklib.entity.DiscoveredBluetoothDevice
import com.belderix.locklib.service.BleCallback
import com.belderix.locklib.utils.Code
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class DeviceListVM : ViewModel() {

    /**
     * Counts skipped scan callbacks; scanDevice resets it to 0, so the first batch of every scan
     * is dropped.
     */
    var dirtyCount = 0
    private var timeOutTimer: Disposable? = null

    /**
     * Devices accepted from scans, unique by address; only onPause empties it, so repeated
     * scanDevice calls add to what is already there.
     */
    val data = mutableListOf<DeviceFindBean>()
    val dataChanged = MutableLiveData<Boolean>()
    val timeOutListener = MutableLiveData<Boolean>()

    private val timeoutDef = 30
    val searchNear = MutableLiveData<Boolean>()
    private val rep = DeviceRep()
    val dataCategory = mutableListOf<CategoryBean>()

    val dataCategoryChanged = MutableLiveData<Boolean>()

    val textConfigRes = MutableLiveData<TextConfigRes>()

    /**
     * The category list is replaced as a whole, and only when the response is non-null.
     */
    fun getCategoryList() {
        requestNet {
            rep.categoryList()?.also {
                dataCategory.clear()
                dataCategory.addAll(it)
                dataCategoryChanged.postValue(true)
            }
        }
    }

    fun scanDevice() {
        dirtyCount = 0
        searchNear.postValue(true)

        BleLockManager.getInstance()
            .scanDevice(object : BleCallback<List<DiscoveredBluetoothDevice>?> {
                override fun onResult(json: String?) {
                    LogPet.e("json:::\n" + json)
                }

                override fun onState(code: Code?) {

                }

                override fun call(value: List<DiscoveredBluetoothDevice>?) {
                    if (null == value) return
                    LogPet.e(Gson().toJson(value))
                    // The first scan callback is skipped
                    if (dirtyCount < 1) {
                        dirtyCount++
                        return
                    }
                    var preSize = data.size
                    value.forEach {
                        // The raw advertisement bytes, or null when there is no scan record, go to
                        // DeviceFindBean.create. A result is kept only if it supports the device
                        // and no held entry has its address. The scanned device is then attached
                        // as bean.
                        it.scanResult.scanRecord?.bytes.run {
                            DeviceFindBean.create(this)?.apply {
                                if (isSupport() && !data.any { address == it.address }) {
                                    bean = it
                                    data.add(this)
                                }
                            }
                        }
                    }
                    // Observers are signalled only when this batch added at least one entry.
                    if (preSize != data.size) dataChanged.postValue(true)
                    //有数据停止计时
                    if (data.size > 0) timeOutTimer?.dispose()
                }
            })
        startTimeOutTimer()
    }

    private fun startTimeOutTimer() {
        // Any earlier timer is cancelled first, so repeated scans never run two timers.
        timeOutTimer?.dispose()
        // interval emits 0, 1, 2… one second apart, starting after one second. The check l > 30
        // first passes at l = 31, about 32 seconds after the scan starts. It then stops the scan,
        // ends the timer and posts the timeout.
        timeOutTimer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(l: Long) {
                    if (l > timeoutDef) {
                        BleLockManager.getInstance().stopScan()
                        timeOutTimer?.dispose()
                        timeOutListener.postValue(true)
                        searchNear.postValue(false)
                    }
                }
            })
    }

    fun showDeviceFindDialog(aty: BaseActivity) {
        LogPet.e("showDeviceFindDialog data.size = :" + data.size)
        if (data.isEmpty()) return
        // The dialog's chosen entry is posted as a sticky event, so DeviceWifiAty can still read
        // it after it starts.
        val dialog = DialogDeviceFind(data){
            EventBus.getDefault().postSticky(it)
            aty.startActivity(Intent(aty, DeviceWifiAty::class.java))
        }
        dialog.show(aty.supportFragmentManager, "showDeviceFindDialog")
    }
    fun showDeviceFindDialogFilter(aty: BaseActivity,categoryBean: CategoryBean) {
        LogPet.e("showDeviceFindDialogFilter data.size = :" + data.size)
        if (data.isEmpty()) return
        // TextUtils.equals matches two null types as equal. If no entry matches, no dialog is
        // shown.
        data.filter {
            TextUtils.equals(it.type,categoryBean.type)
        }.also {
            if (it.isNotEmpty()){
                val dialog = DialogDeviceFind(it){
                    EventBus.getDefault().postSticky(it)
                    aty.startActivity(Intent(aty, DeviceWifiAty::class.java))
                }
                dialog.show(aty.supportFragmentManager, "showDeviceFindDialogFilter")

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the timer so it cannot post to LiveData after the ViewModel is gone.
        timeOutTimer?.dispose()
    }

    /**
     * Clearing data here means the next scanDevice starts from an empty list.
     */
    fun onPause() {
        BleLockManager.getInstance().stopScan()
        data.clear()
        LogPet.e("onPause data.size = :" + data.size)
        timeOutTimer?.dispose()
    }

    fun searDeviceNone() {
        // The text config keyed by the device_find_none string is posted only when the response is
        // non-null.
        requestNet(false) {
            DocRep.getTextConfig(SysUtil.getString(R.string.device_find_none))?.apply {
                textConfigRes.postValue(this)
            }
        }
    }
}
