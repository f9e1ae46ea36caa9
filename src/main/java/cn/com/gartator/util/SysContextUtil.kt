package cn.com.gartator.util

import android.content.Context
import com.pellerel.mylibra.base.appContext

object SysContextUtil {

    /**
     * 应用的 Context（App.onCreate 里设置）
     */
    fun getAppContext(): Context = appContext
}
