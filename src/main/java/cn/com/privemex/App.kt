package cn.com.privemex

import android.app.Application

import com.pellerel.mylibra.base.appContext
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.properties.Delegates

/**
 * 基础 Application：保存实例，供 SpUtil、SysUtil 等取 Context，并持有微信 api
 */
open class App : Application() {

    /**
     * Null until regToWx has run, so callers use a safe call.
     */
    var wxApi: IWXAPI? = null

    companion object {
        // 微信开放平台 AppID（占位值）
        private const val WX_APP_ID = "YOUR_WX_APP_ID"

        private var instance: App by Delegates.notNull()

        fun instance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        //mylibra 的全局 Context
        appContext = this
    }

    /**
     * 注册到微信
     */
    fun regToWx() {
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxApi?.registerApp(WX_APP_ID)
    }
}
