/*
 * Wraps a server error code, message and data in an IOException so interceptors can throw it
 * through OkHttp, and reacts to some codes as soon as it is built. Both constructors have side
 * effects: the coded one logs and may post an EventBus event, and the message-only one shows a
 * toast itself.
 */
package cn.com.privemex.net

import cn.com.privemex.bean.event.LoginInvalidEvent
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.ToastPet
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * 异常处理类
 * 用于处理okhttp请求异常
 * @property code Int
 * @property errorMsg String
 * @constructor
 */
class ApiException : IOException {
    var errorMsg: String = ""
    var errorData: String = ""
    var code: Int = 0
    var needShowToast:Boolean = true //是否需要弹toast
    constructor(code: Int, message: String?, data: String) : super(message) {
        LogPet.e("code:${code},message:${message},data:${data}")
        this.errorMsg = message ?: ""
        this.code = code
        this.errorData = data
        // Codes 1007 and 10009 post their event on every construction and clear needShowToast; any
        // other code leaves it true.
        when (code) {
            1007 -> { //登录失效
                needShowToast =false
                EventBus.getDefault().post(LoginInvalidEvent())
            }
            10009->{ //刷新首页
                needShowToast =false
                EventBus.getDefault().post(RefreshHomeEvent())
            }
        }
    }

    constructor(message: String?) : super(message){
        this.errorMsg = message ?: ""
        // A null message shows "unknown error", while errorMsg becomes empty.
        ToastPet.showShort(message?:"unknown error")
        needShowToast = false
    }
}
