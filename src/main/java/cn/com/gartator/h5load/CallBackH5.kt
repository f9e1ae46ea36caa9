package cn.com.gartator.h5load

import cn.com.gartator.h5load.bean.H5Result

/**
 * 打开面板前的加载回调：onBefore -> onResponse -> onAfter；请求出异常时只回调 onError
 */
interface CallBackH5 {
    fun onBefore()

    fun onAfter()

    fun onResponse(result: H5Result)

    fun onError()
}
