/*
 * Runs a phone-based flow for resetting a password or binding an account: check the phone number,
 * request an SMS code, collect the code the user types, then submit a reset or bind request. The
 * views observe the MutableLiveData flags to enable buttons and to navigate. sendSms or
 * sendSmsRepeat stores verifyCodeKey, and smsInputListener stores smsCode. Both must be set before
 * checkSms, modifyAndLogin, modifyByForget or bindAccount, because those methods force-unwrap
 * them. The resend countdown keeps its timer in countDownSubscribe, which startCountDown,
 * stopCountDown and onCleared all share.
 */
package cn.com.elbelio.login.forgot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.R
import cn.com.elbelio.bean.req.BindPhoneReq
import cn.com.elbelio.bean.req.CheckVerifyCodeReq
import cn.com.elbelio.bean.req.ResetPasswordReq
import cn.com.elbelio.bean.req.SendSmsReq
import cn.com.elbelio.net.repository.LoginRep
import cn.com.privemex.ext.checkPassword
import cn.com.privemex.ext.checkPhoneNum
import cn.com.privemex.ext.dealException
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ForgotPasswordVM : ViewModel() {
    private val loginRepository = LoginRep()
    val phoneNumber = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val canNextSendSms = MutableLiveData<Boolean>()
    val navigateToSms = MutableLiveData<Boolean>()
    val canNextInputPassword = MutableLiveData<Boolean>()
    val navigateToInputPassword = MutableLiveData<Boolean>()
    val canSendSmsAgain = MutableLiveData<Boolean>()
    val canSendSmsDes = MutableLiveData<String>()
    val sendAgainDes = MutableLiveData<String>()
    /**
     * Format string with one placeholder, which is filled with the seconds left on the resend
     * countdown.
     */
    private var sendAgainTex = SysUtil.getString(R.string.send_sms_repeat1)
    private val countDownTimeDef = 60
    /**
     * Holds the running countdown timer, which is assigned only in startCountDown, so other code
     * checks isInitialized before disposing it.
     */
    lateinit var countDownSubscribe: Disposable
    val canLogin = MutableLiveData<Boolean>()
    val passwordError = MutableLiveData<Boolean>().apply { value = false }//密码是否不符合规则
    val resetSuccess = MutableLiveData<Boolean>()
    /**
     * Comes from the server's SMS response and is sent back with every later verify, reset or bind
     * request.
     */
    var verifyCodeKey: String? = null
    var smsCode: String? = null
    val loginSuccess = MutableLiveData<Boolean>()


    fun checkEnable() {
        // True only when the number is non-empty and passes checkPhoneNum; a null value gives
        // false.
        canNextSendSms.value = !phoneNumber.value.isNullOrEmpty() && phoneNumber.value?.checkPhoneNum() == true
    }

    fun sendSms(needCheckPhone: Boolean) {
        if (phoneNumber.value?.checkPhoneNum() == true) {
            requestNet(true, exceptionCallback = { dealException(it) }) {
                val res = loginRepository.checkAndSendSms(needCheckPhone, phoneNumber.value!!)
                if (res != null) {
                    // The view navigates to the SMS screen only when the response carries a key,
                    // so a null response or a null key leaves navigateToSms unchanged.
                    res.verify_code_key?.let {
                        verifyCodeKey = it
                        navigateToSms.postValue(true)
                    }
                }

            }
        } else {
            ToastPet.showShort(SysUtil.getString(R.string.input_phone_reg))
        }
    }


    fun smsInputListener(text: String, inputFull: Boolean) {
        LogPet.e("smsCode:$text,inputFull:$inputFull")
        // smsCode is stored only once the input is full, so a partial edit turns off the next step
        // and keeps the previous code.
        if (inputFull) {
            smsCode = text
            canNextInputPassword.postValue(true)
        } else {
            canNextInputPassword.postValue(false)
        }
    }


    fun sendSmsRepeat() {
        phoneNumber.value?.let {
            if (!it.checkPhoneNum()) {
                ToastPet.showShort(SysUtil.getString(R.string.input_phone_reg))
                return
            }
        }
        // The button is disabled and the label reads 60 before the request is sent; the exception
        // callback turns the button back on if sending fails.
        canSendSmsAgain.postValue(false)
        sendAgainDes.postValue(String.format(sendAgainTex, countDownTimeDef.toString()))
        requestNet(true, exceptionCallback = {
            canSendSmsAgain.postValue(true)
            dealException(it)
        }) {
            val res = loginRepository.sendCode(SendSmsReq(phoneNumber.value!!))
            // The countdown starts only after sendCode returns without throwing.
            startCountDown()
            verifyCodeKey = res?.verify_code_key
            ToastPet.showShort(R.string.send_success1)
        }
    }

    fun startCountDown() {
        canSendSmsAgain.postValue(false)
        // Disposes any earlier timer so that repeated resends never run two countdowns at once.
        if (this::countDownSubscribe.isInitialized) {
            countDownSubscribe.dispose()
        }
        // Observable.interval emits on RxJava's computation scheduler by default, which is why the
        // LiveData updates use postValue.
        countDownSubscribe = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe { aLong: Long ->
                val remainSecond = countDownTimeDef - 1 - aLong
                if (remainSecond < 0) {
                    countDownSubscribe.dispose()
                    stopCountDown()
                } else {
                    LogPet.e("倒计时：$remainSecond")
                    sendAgainDes.postValue(String.format(sendAgainTex, remainSecond.toString()))
                }
            }
    }

    private fun stopCountDown() {
        canSendSmsAgain.postValue(true)
        sendAgainDes.postValue(SysUtil.getString(R.string.send_sms_repeat))
        canSendSmsDes.postValue(SysUtil.getString(R.string.get_verification_again))
        // The guard is needed because the subscriber has already disposed the timer before it
        // calls this method.
        if (!countDownSubscribe.isDisposed) {
            countDownSubscribe.dispose()
        }
    }

    override fun onCleared() {
        // Stops the timer when the ViewModel is destroyed, so it no longer posts to dropped
        // LiveData.
        if (this::countDownSubscribe.isInitialized) {
            countDownSubscribe.dispose()
        }
        super.onCleared()
    }


    fun checkSms() {
        requestNet {
            loginRepository.checkVerifyCode(CheckVerifyCodeReq(phoneNumber.value!!, smsCode!!, verifyCodeKey!!))
            navigateToInputPassword.postValue(true)
        }
    }

    fun checkPassword() {
        // With a null password both flags are false; a non-empty password that fails checkPassword
        // gives canLogin false and passwordError true.
        canLogin.value = password.value?.checkPassword() == true
        passwordError.value = !password.value.isNullOrEmpty() && password.value?.checkPassword() != true
    }


    fun modifyAndLogin() {
        requestNet {
            // Sends the same request fields as modifyByForget but calls resetPassword instead of
            // resetPasswordByForget.
            loginRepository.resetPassword(ResetPasswordReq(phoneNumber.value!!, password.value!!, smsCode!!, verifyCodeKey!!))
            resetSuccess.postValue(true)
        }
    }


    fun modifyByForget() {
        requestNet {
            loginRepository.resetPasswordByForget(ResetPasswordReq(phoneNumber.value!!, password.value!!, smsCode!!, verifyCodeKey!!))
            resetSuccess.postValue(true)
        }
    }


    fun bindAccount(code: String?) {
        // A null or empty code returns before any request is made.
        if (code.isNullOrEmpty()) {
            return
        }
        requestNet {
            val res = loginRepository.bindPhone(BindPhoneReq(code, phoneNumber.value!!, smsCode!!, verifyCodeKey!!))
            res?.let {
                // Posts the server's needCreateHome value; a null response posts nothing.
                loginSuccess.postValue(it.needCreateHome)
            }
        }
    }


}
