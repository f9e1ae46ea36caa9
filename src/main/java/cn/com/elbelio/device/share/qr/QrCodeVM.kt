/*
 * Fetches a device share key and tracks how long it stays valid. getShareKey posts a fresh key and
 * clears the expired flag. timerDown, which the screen calls after showing each key, replaces any
 * running one-second timer. onCleared stops that timer.
 */
package cn.com.elbelio.device.share.qr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.req.DeviceShareReq
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.privemex.ext.requestNet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class QrCodeVM : ViewModel() {
    private val deviceRep = DeviceRep()
    val shareKey = MutableLiveData<String>()
    // validity of a share code, in seconds
    private val defTime = 30 * 60
    var disposable: Disposable? = null
    val invalidCode = MutableLiveData<Boolean>()

    fun getShareKey(req: DeviceShareReq) {
        requestNet {
            deviceRep.deviceShare(req)?.let {
                // Clears the expired flag before posting the key, and only when the request
                // returns a result; a null response leaves both values unchanged.
                invalidCode.postValue(false)
                shareKey.postValue(it.shareKeyDevice())
            }
        }
    }

    fun timerDown() {
        // Disposing first keeps a single timer alive, so repeated refreshes don't stack expiry
        // events.
        disposable?.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Tick values start at 0 one second after subscribing, so the value 1800 (30 * 60)
                // arrives about 1801 seconds in. Expiry is then posted once and the timer stops.
                if (it >= defTime) {
                    disposable?.dispose()
                    invalidCode.postValue(true)
                }
            }

    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }


}
