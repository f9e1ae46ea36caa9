package com.pellerel.mylibra.bean

/**
 * 发给设备的随机数，{"random":"..."}
 */
class SendRandomInfoBean(var random: String)
