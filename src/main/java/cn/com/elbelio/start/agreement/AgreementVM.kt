/*
 * Runs a five-second countdown when the view model is created. Each second it rewrites agreeDes
 * with the seconds left. When the count reaches zero it sets enable to true and stops the timer.
 * onCleared disposes the timer if the view model goes away before the countdown ends.
 */
package cn.com.elbelio.start.agreement

import androidx.lifecycle.MutableLiveData

import cn.com.elbelio.R
import cn.com.elbelio.login.sms.LoginSmsVM
import cn.com.privemex.util.SysUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class AgreementVM : LoginSmsVM() {


    /**
     * Holds the running interval subscription so the tick handler can stop it at zero and
     * onCleared can stop it early.
     */
    var disposable: Disposable? = null
    val agreeDes = MutableLiveData<String>()
    val enable = MutableLiveData<Boolean>()
    val defTime = 5L

    init {
        timerDown()
    }

     private fun timerDown() {
        // Shows the full count at once, because the interval's first tick arrives only after one
        // second.
        agreeDes.value =
            String.format(SysUtil.getString(R.string.agree_time), "（" + defTime + "s）")
        disposable =
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // it counts ticks from 0, so the first tick (it=0) still gives 5, and temp
                    // first reaches 0 on the sixth tick (it=5), about six seconds after creation.
                    val temp = defTime - it
                    // Stays empty when the count has run out, so the final label carries no
                    // seconds suffix.
                    var finalStr = ""
                    if (temp <= 0) {
                        enable.postValue(true)
                        disposable?.dispose()
                    } else {
                        finalStr = "（" + temp + "s）"
                    }
                    agreeDes.value =
                        String.format(SysUtil.getString(R.string.agree_time), finalStr)

                }

    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }



}
