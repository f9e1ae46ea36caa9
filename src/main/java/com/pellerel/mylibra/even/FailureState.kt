package com.pellerel.mylibra.even

/**
 * 设备故障消息，json 原样交给面板
 */
class FailureState(val json: String)
