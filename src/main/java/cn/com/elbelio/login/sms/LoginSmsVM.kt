/*
 * Drives a login screen where the user signs in with a phone number and an SMS code, or with
 * WeChat. The agreement and privacy documents load when the model is built. The view observes the
 * LiveData fields for input state, button text and navigation. An SMS request first disables the
 * send button, then starts a once-per-second RxJava countdown that updates the button text until
 * it re-enables the button. Login results are posted to navigateToMain. A bind-phone case from
 * WeChat login is posted to needBindPhone.
 */
package cn.com.elbelio.login.sms

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.R
import cn.com.elbelio.bean.req.LoginOtherReq
import cn.com.elbelio.bean.req.LoginReq
import cn.com.elbelio.bean.req.SendSmsReq
import cn.com.elbelio.bean.res.AgreementRes
import cn.com.elbelio.net.repository.DocRep
import cn.com.elbelio.net.repository.LoginRep
import cn.com.elbelio.util.CommonUtil
import cn.com.privemex.bean.event.WXEventBean
import cn.com.privemex.ext.checkPhoneNum
import cn.com.privemex.ext.dealException
import cn.com.privemex.ext.requestNet
import cn.com.privemex.ui.WebViewPreActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SpUtil
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import com.elbelio.yunjia.wxapi.WxUtil
import com.mob.pushsdk.MobPush

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONObject

open class LoginSmsVM : ViewModel() {
    var agreementRes: AgreementRes? = null
    /**
     * Assigned only once startCountDown runs, so every dispose is guarded by isInitialized.
     */
    lateinit var countDownSubscribe: Disposable
    var privacyRes: AgreementRes? = null
    /**
     * Filled from the sendCode response and sent back with the code in loginBySms, so it stays
     * null until a send succeeds.
     */
    var verify_code_key: String? = null
    /**
     * Format string whose placeholder receives the remaining seconds as text.
     */
    private var sendAgainTex = SysUtil.getString(R.string.get_ver_again)
    val loginRepository = LoginRep()
    private val countDownTimeDef = 60
    val phoneNumber = MutableLiveData<String>()

    val verCode = MutableLiveData<String>()
    val canNext = MutableLiveData<Boolean>()
    /**
     * Starts true so the send button is enabled before any request.
     */
    val canSendSms = MutableLiveData<Boolean>().apply {
        value = true
    }
    val canSendSmsDes = MutableLiveData<String>()
    val sendAgainDes = MutableLiveData<String>()
    var serviceUrl: String? = ""
    var protocolUrl: String? = ""
    val navigateToMain = MutableLiveData<Boolean>()
    val wxUtil = WxUtil()
    /**
     * Loads the document links up front so the agreement spans have URLs to open.
     */
    init {
        getDoc()
    }

    /**
     * Each URL and its response are replaced only when that request returns non-null, so a failed
     * fetch keeps the previous values.
     */
    fun getDoc() {
        requestNet(
            exceptionCallback = { dealException(it) }
        ) {
            DocRep.getAgreement()?.let {
                serviceUrl = it.content
                agreementRes = it
            }
            DocRep.getPrivacy()?.let {
                protocolUrl = it.content
                privacyRes = it
            }
        }
    }

    /**
     * Stores the MobPush registration id under the "mobClientId" key once the SDK delivers it.
     */
    fun initData() {
        canSendSmsDes.postValue(SysUtil.getString(R.string.get_verification))

        MobPush.getRegistrationId { registrationId ->
            SpUtil.putString("mobClientId", registrationId)
        }
    }

    /**
     * Both inputs must be present, the phone must pass checkPhoneNum, and the code must be exactly
     * six characters. For example, a five-character code "12345" leaves canNext false.
     */
    open fun checkEnable() {
        canNext.value = !phoneNumber.value.isNullOrEmpty()
                && !verCode.value.isNullOrEmpty()
                && phoneNumber.value?.checkPhoneNum() == true
                && verCode.value?.length == 6
    }

    fun sendSms() {
        if (phoneNumber.value?.checkPhoneNum() != true) {
            ToastPet.showShort(SysUtil.getString(R.string.input_phone_reg))
            return
        }
        // The button is disabled before the request, and the exception callback turns it back on
        // so a failed send doesn't lock it.
        canSendSms.postValue(false)
        // Shows the full 60 seconds right away; the interval's first tick arrives one second
        // later.
        var des = String.format(sendAgainTex, countDownTimeDef.toString())
        sendAgainDes.postValue(des)
        requestNet(showLoading = true, exceptionCallback = {
            canSendSms.postValue(true)
            dealException(it)
        }) {
            // On success the countdown starts, and the key is taken from the response, becoming
            // null if the response is null.
            loginRepository.sendCode(SendSmsReq(phoneNumber.value!!)).let {
                ToastPet.showShort(R.string.send_sms_success)
                startCountDown()
                verify_code_key = it?.verify_code_key
            }
        }
    }

    /**
     * Disposing any running timer first means a repeated send restarts the count instead of
     * running two timers.
     */
    private fun startCountDown() {
        canSendSms.postValue(false)
        if (this::countDownSubscribe.isInitialized) {
            countDownSubscribe.dispose()
        }
        countDownSubscribe = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe {
                // interval emits 0, 1, 2 and so on, so the display goes from 59 (it = 0) down to 0
                // (it = 59). At it = 60 the value is -1 and the timer stops, about 61 seconds
                // after the send.
                val showT = (countDownTimeDef - 1 - it).toLong()
                if (showT < 0) {
                    stopCountDown()
                    return@subscribe
                }
                LogPet.e("倒计时：$showT")
                var des = String.format(sendAgainTex, showT.toString())
                sendAgainDes.postValue(des)
            }
    }

    /**
     * Re-enables sending and switches the button text to the "get again" wording before disposing
     * the timer.
     */
    private fun stopCountDown() {
        canSendSms.postValue(true)
        canSendSmsDes.postValue(SysUtil.getString(R.string.get_verification_again))
        if (this::countDownSubscribe.isInitialized) {
            countDownSubscribe.dispose()
        }
    }

    /**
     * Sends nothing unless the agreement box is ticked. The phone-format check runs only when a
     * number is present.
     */
    fun loginBySms(isAgree: Boolean) {
        if (!isAgree) {
            ToastPet.showShort(SysUtil.getString(R.string.agree_hint))
            return
        }
        phoneNumber.value?.let {
            if (!it.checkPhoneNum()) {
                ToastPet.showShort(SysUtil.getString(R.string.input_phone_reg))
                return
            }
        }
        requestNet(true, apiFunc = {
            loginRepository.login(
                LoginReq(
                    phoneNumber.value!!, "verify_code", verify_code = verCode.value!!
                    , verify_code_key = verify_code_key
                )
            )?.let {
                // Posts the server's needCreateHome flag, which the view uses to decide where to
                // navigate.
                navigateToMain.postValue(it.needCreateHome)
            }
        })
    }

    /**
     * The text behind valueId must contain both agreement link strings, since their ranges come
     * from indexOf on the built text.
     */
    fun getSpannable(
        context: Context, tv: TextView, valueId: Int, colorId: Int? = null
    ): SpannableStringBuilder {
        // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the transparent
        // highlight hides the pressed-link background.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT

        val spanText = SpannableStringBuilder()
        var string = SysUtil.getString(valueId)
        spanText.append(string)

        val clickableSpanService: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Without a network the tap does nothing beyond the helper's toast. If the URL
                // hasn't loaded yet, the tap only retries getDoc, and the user must tap again once
                // it completes.
                if (!CommonUtil.checkNetAndToast()) {
                    return
                }
                if (serviceUrl.isNullOrEmpty()) {
                    getDoc()
                    return
                }
                serviceUrl?.let {
                    val intent = Intent(context, WebViewPreActivity::class.java)
                    intent.putExtra(
                        "title", SysUtil.getString(R.string.agreement_service_protocol1)
                    )
                    intent.putExtra("url", it)
                    context.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false//去处默认的下划线
            }
        }
        var text = SysUtil.getString(R.string.agreement_service_protocol)
        var indexOf = spanText.indexOf(text)
        spanText.setSpan(clickableSpanService, indexOf, indexOf + (text.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpanPrivate: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (!CommonUtil.checkNetAndToast()) {
                    return
                }
                if (protocolUrl.isNullOrEmpty()) {
                    getDoc()
                    return
                }
                protocolUrl?.let {
                    val intent = Intent(context, WebViewPreActivity::class.java)
                    intent.putExtra(
                        "title", SysUtil.getString(R.string.agreement_privacy_policy1)
                    )
                    intent.putExtra("url", it)
                    context.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        text = SysUtil.getString(R.string.agreement_privacy_policy)
        indexOf = spanText.indexOf(text)
        spanText.setSpan(clickableSpanPrivate, indexOf, indexOf + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colours the same ranges as the clickable spans, using colorId when given and theme_gray
        // otherwise.
        spanText.setSpan(ForegroundColorSpan(SysUtil.getColor(colorId ?: R.color.theme_gray)),
            spanText.indexOf(
                SysUtil.getString(R.string.agreement_service_protocol)
            ), spanText.indexOf(
                SysUtil.getString(R.string.agreement_service_protocol)
            ) + (SysUtil.getString(R.string.agreement_service_protocol).length),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanText.setSpan(ForegroundColorSpan(SysUtil.getColor(colorId ?: R.color.theme_gray)),
            spanText.indexOf(
                SysUtil.getString(R.string.agreement_privacy_policy)
            ), spanText.indexOf(
                SysUtil.getString(R.string.agreement_privacy_policy)
            ) + (SysUtil.getString(R.string.agreement_privacy_policy).length),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spanText
    }

    /**
     * Stops the interval so it doesn't keep posting to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        if (this::countDownSubscribe.isInitialized) {
            countDownSubscribe.dispose()
        }
        super.onCleared()
    }

    /**
     * Carries the WeChat open_id to the view when the account still needs a phone number bound.
     */
    val needBindPhone = MutableLiveData<WXEventBean>()
    fun loginByWeiXin(wxLogin: WXEventBean) {
        // Error code 10027 is handled apart from other errors. The open_id is read from the error
        // data's JSON, and an empty string is posted when the data is null. Any other code just
        // shows the server message.
        requestNet(errorCallback = { code, msg, data ->
            if (code == 10027) {
                val openId = data?.let {
                    JSONObject(data).getString("open_id")
                }
                needBindPhone.postValue(WXEventBean(openId ?: ""))
            } else {
                ToastPet.showShort(msg)
            }
        }) {
            // Exchanges the WeChat authorisation code for a session and reports needCreateHome the
            // same way SMS login does.
            loginRepository.thirdLogin(
                LoginOtherReq(wxLogin.code)
            )?.let {
                navigateToMain.postValue(it.needCreateHome)
            }
        }
    }
}
