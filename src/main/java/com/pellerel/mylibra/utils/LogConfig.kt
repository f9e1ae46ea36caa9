package com.pellerel.mylibra.utils

/**
 * 是否打印 LogUtils 的日志
 */
var jetpackMvvmLog = true
