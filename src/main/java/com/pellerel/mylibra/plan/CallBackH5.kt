/*
 * Callback that a panel download reports to: once before, once after, and with its H5Result.
 */
package com.pellerel.mylibra.plan

import com.pellerel.mylibra.bean.H5Result

/**
 * 面板下载的回调
 */
interface CallBackH5 {
    fun onBefore()

    fun onAfter()

    fun onResponse(result: H5Result)
}
