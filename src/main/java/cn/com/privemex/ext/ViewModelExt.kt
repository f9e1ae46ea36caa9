/*
 * Runs suspend network calls inside coroutines, with shared loading indicators and error handling.
 * Loading state goes out as `ShowLoading` events on the default EventBus. Failures go either to
 * the caller's callbacks or to `dealException`, which shows toasts. The ViewModel variant is tied
 * to `viewModelScope`. The top-level variant runs on `GlobalScope` and returns its `Job` so the
 * caller can cancel it.
 */
package cn.com.privemex.ext

import android.accounts.NetworkErrorException

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.privemex.R
import cn.com.privemex.bean.local.ShowLoading
import cn.com.privemex.net.ApiException
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import java.net.SocketException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 请求网络，统一catch
 * ViewModelExt
 */
fun ViewModel.requestNet(
    showLoading: Boolean? = true,
    errorCallback: ((errorCode: Int?, errorMsg: String, errorData: String?) -> Unit)? = null,
    exceptionCallback: ((ex: Exception) -> Unit)? = null,
    apiFunc: suspend () -> Unit
) {

    // viewModelScope cancels this coroutine when the ViewModel is cleared.
    viewModelScope.launch {

        try {

            if (showLoading == true) {
                showLoading()
            }
            LogPet.d(Thread.currentThread().name)

            apiFunc.invoke()

        } catch (e: Exception) {
            e.printStackTrace()
            LogPet.e("request error:${e.message}")

            // Routing priority: `exceptionCallback` receives the raw exception. Without it, a
            // missing `errorCallback` falls back to toasts. Otherwise `errorCallback` receives
            // code, message and data.
            when {
                exceptionCallback != null -> {
                    exceptionCallback.invoke(e)
                }

                errorCallback == null -> {
                    e.dealException()
                }

                else -> {
                    when (e) {
                        is ApiException -> {
                            errorCallback.invoke(e.code, e.errorMsg, e.errorData)
                        }

                        else -> {
                            // Non-API errors are reported with code -1. A null message arrives as
                            // the text "null".
                            errorCallback.invoke(-1, e.message.toString(), null)
                        }
                    }
                }
            }
        }


        LogPet.d("end--------launch")
        // This sits after the try/catch, so the indicator is hidden after a success and after any
        // caught exception alike.
        if (showLoading == true) {
            dismissLoading()
        }
    }
}

/**
 * 发送全局显示加载信息
 */
fun showLoading() {
    EventBus.getDefault().post(ShowLoading(true))
}

/**
 * 发送全局隐藏加载信息
 */
fun dismissLoading() {
    // A sticky post means a subscriber that registers later still receives the hidden state.
    EventBus.getDefault().postSticky(ShowLoading(false))
}

/**
 * 抛出异常预处理
 */
fun Exception.dealException() {
    // Coroutine cancellation is silent. Socket, network, certificate-path, TLS handshake and
    // unknown-host failures all show the single net_disable string.
    when (this) {
        is CancellationException -> {
            // 协程取消不提示
        }

        is SocketException, is NetworkErrorException, is CertPathValidatorException, is SSLHandshakeException, is UnknownHostException -> {
            ToastPet.showShort(SysUtil.getString(R.string.net_disable))
        }

        else -> {
            if (this is ApiException) {
                // API errors show a toast only when flagged. Other exceptions show their message
                // whenever it is not null.
                if (this.needShowToast) {
                    this.message?.let {
                        ToastPet.showShort(it)
                    }
                }
            } else {
                this.message?.let {
                    ToastPet.showShort(it)
                }
            }
        }
    }
}

/**
 * 协程请求
 */
fun requestNet(
    needShowLoading: Boolean? = true,
    errorCallback: ((errorMsg: String) -> Unit)? = null,
    apiFunc: suspend () -> Unit
): Job = GlobalScope.launch {

    // This exits without running `apiFunc` if the job was cancelled before its body started.
    if (!isActive) {
        return@launch
    }
    try {

        if (needShowLoading == true) {
            showLoading()
        }

        apiFunc.invoke()
        // Dismissal is repeated in both branches instead of after them. Both paths then hide the
        // indicator.
        if (needShowLoading == true) {
            dismissLoading()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (errorCallback == null) {
            e.dealException()
        } else {
            // The callback receives only the message text, so an ApiException's code and data are
            // not passed on.
            errorCallback.invoke(e.message.toString())
        }
        LogPet.e("request error:${e.message}")

        if (needShowLoading == true) {
            dismissLoading()
        }
    }
}
