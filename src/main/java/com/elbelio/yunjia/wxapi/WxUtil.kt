/*
 * Starts a WeChat login by sending a SendAuth request with the userinfo scope through the shared
 * IWXAPI. The answer arrives in WXEntryActivity.onResp.
 */
package com.elbelio.yunjia.wxapi

import cn.com.privemex.App
import cn.com.privemex.R
import cn.com.privemex.util.ToastPet
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WxUtil {
    fun wxLogin() {
        val wxApi = App.instance().wxApi
        // A null API or a missing WeChat app shows a toast and sends nothing.
        if (wxApi == null || !wxApi.isWXAppInstalled) {
            ToastPet.showShort(R.string.wx_not_installed)
            return
        } else {
            //构造req
            val req = SendAuth.Req()
            req.scope =
                "snsapi_userinfo"
            req.state = "hitachi_wx"

            //发起请求
            App.instance().wxApi?.sendReq(req)
        }
    }
}
