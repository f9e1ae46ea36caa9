package com.pellerel.mylibra.utils

import com.blankj.utilcode.util.NetworkUtils

/**
 * 网络变化事件
 */
class NetworkChangeEvent(val isConnected: Boolean, val networkType: NetworkUtils.NetworkType)
