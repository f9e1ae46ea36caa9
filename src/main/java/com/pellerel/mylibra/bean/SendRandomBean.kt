package com.pellerel.mylibra.bean

/**
 * 发给设备的消息，例如 {"type":"random","data":{"random":"..."}}
 */
class SendRandomBean(var type: String, var data: SendRandomInfoBean)
