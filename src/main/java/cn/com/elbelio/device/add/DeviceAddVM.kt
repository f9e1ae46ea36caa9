/*
 * Holds the add-device screen's status list, hint text, retry flag and a simulated progress
 * counter. A 250 ms interval raises the percentage by one per tick up to a ceiling that grows with
 * each successful step, and after about 120 s it stops scanning and sets showRetry. failedConn
 * ends the timer early with an error hint.
 */
package cn.com.elbelio.device.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.BindStatusBean
import cn.com.privemex.util.SysUtil
import com.belderix.locklib.BleLockManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DeviceAddVM : ViewModel() {

    var bindStatusData = mutableListOf<BindStatusBean>()

    val connHint = MutableLiveData<String>()

    val showRetry = MutableLiveData<Boolean>()

    var progress = 0

    private var timeOutTimer: Disposable? = null

    private val timerInterval: Long = 250

    /**
     * Ticks until timeout: 1000 / 250 = 4 per second, times 120 gives 480 ticks, about two
     * minutes.
     */
    private val timeOUtDef = 120 * (1000 / timerInterval)

    val progressDes = MutableLiveData("0")

    private val progressStep = 30

    var progressMax = progressStep

    //启动超时定时器
    fun startTimeoutTimer() {
        // Disposing any earlier timer keeps a second start from running two intervals.
        timeOutTimer?.dispose()

        timeOutTimer = Observable.interval(timerInterval, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it > timeOUtDef) {
                    BleLockManager.getInstance().stopScan()
                    timeOutTimer?.dispose()
                    showRetry.postValue(true)
                } else {
                    // With a ceiling of 30 the counter reaches 30 after 30 ticks, about 7.5 s,
                    // then waits for setProgressMaxValue.
                    if (progress < progressMax) {
                        progressDes.postValue("${++progress}")
                    }
                }
            }
    }

    fun setProgressMaxValue() {
        progressMax += progressStep
        // First call 30 → 60; the second reaches 90, which meets the limit, so it becomes 99;
        // later calls keep it at 99, so progress stops short of 100.
        if (progressMax >= progressStep * 3) {
            progressMax = 99
        }
    }

    fun failedConn() {
        connHint.postValue(SysUtil.getString(R.string.device_add_error))
        timeOutTimer?.dispose()
        showRetry.postValue(true)
    }

    override fun onCleared() {
        timeOutTimer?.dispose()
        super.onCleared()
    }

    init {
        SysUtil.getStringArray(R.array.bind_device_value).forEach {
            bindStatusData.add(BindStatusBean(it))
        }
        connHint.value = SysUtil.getString(R.string.device_add_ing)
    }
}
