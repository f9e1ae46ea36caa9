/*
 * Handles WeChat OpenSDK callbacks. The launching intent, and any later one, goes to the app's
 * shared IWXAPI, which calls back onResp. A successful auth response has its code posted on the
 * default EventBus as a WXEventBean for whoever started the login. Every branch finishes the
 * activity, so it never stays on screen.
 */
package com.elbelio.yunjia.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.com.privemex.App
import cn.com.privemex.bean.event.WXEventBean
import cn.com.privemex.util.LogPet
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If wxApi is null, the intent is not handled and no branch of onResp runs to finish the
        // activity.
        App.instance().wxApi?.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        LogPet.e("wx.errCode:${baseResp.errCode}")
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED //用户拒绝授权
            -> {
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL // 用户取消
            -> {
                finish()
            }
            BaseResp.ErrCode.ERR_OK // 用户同意
            -> {
                // ERR_OK is read as a SendAuth response, which is the request WxUtil.wxLogin
                // sends.
                val code = (baseResp as SendAuth.Resp).code
                code.apply {
                    LogPet.e("wx.code:$code")
                    val wxEventBean = WXEventBean(code)
                    EventBus.getDefault().post(wxEventBean)
                    finish()
                }
            }
            else -> {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance handles a new response the same way onCreate does.
        App.instance().wxApi?.handleIntent(intent, this)
    }
}
