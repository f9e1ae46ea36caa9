package com.pellerel.mylibra.base

import android.content.Context

/**
 * 全局 Context，App.onCreate 里赋值
 */
lateinit var appContext: Context
