/*
 * Checks a typed phone number, sends an invite for the home this view model was built with, and
 * runs a countdown that marks the invite code invalid. checkEnable sets accountInviteEnable from
 * the current account value. A successful inviteByAccount resets invalidCode to false and
 * publishes the result. Once timerDown starts, it sets invalidCode to true after the time limit,
 * and onCleared stops the timer.
 */
package cn.com.elbelio.family.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.req.HomeInviteReq
import cn.com.elbelio.bean.res.HomeInviteRes
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.ext.checkPhoneNum
import cn.com.privemex.ext.requestNet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FamilyInviteVM(val homeId: String) : ViewModel() {
    //账号
    val account = MutableLiveData<String>()

    //账号邀请 按钮是否可用
    val accountInviteEnable = MutableLiveData<Boolean>()

    //邀请结果
    val inviteRes = MutableLiveData<HomeInviteRes>()

    val invalidCode = MutableLiveData<Boolean>()


    private val homeRep = HomeRep()
    /**
     * The limit counts one-second interval ticks, so 1800 ticks is thirty minutes.
     */
    private val defTime = 1800 //秒

    var disposable: Disposable? = null

    fun checkEnable() {
        // Null and empty accounts both give false; the Elvis covers the null that the safe call
        // can return.
        accountInviteEnable.value = !account.value.isNullOrEmpty() && account.value?.checkPhoneNum() ?: false
    }

    fun inviteByAccount(inviteType: String) {
        requestNet {
            val req = HomeInviteReq(homeId, inviteType, account.value)
            val res = homeRep.inviteEnduser(req)

            // A null response posts nothing, so observers keep their earlier values.
            res?.let {
                invalidCode.postValue(false)
                inviteRes.postValue(it)
            }
        }
    }

    fun timerDown() {
        // interval emits 0 after one second, then 1, 2 and so on, so the tick carrying 1800
        // arrives about 1801 seconds after the start.
        disposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it >= defTime) {
                disposable?.dispose()
                invalidCode.postValue(true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the countdown once the view model is cleared.
        disposable?.dispose()
    }

}
