/*
 * Splits an outgoing payload into frames of at most 20 bytes, a one-byte header plus up to 19 data
 * bytes. Each frame is handed to ByteUtilCallBack in order, together with its position tag.
 */
package com.pellerel.mylibra.utils

import com.pellerel.mylibra.inface.ByteUtilCallBack

/**
 * 把要发给设备的数据分包。每包第 1 个字节是包头：
 * 0x00 整包，0x01 首包，0x10 中间包，0x11 尾包；后面最多 19 个字节数据（一包 20 字节）
 */
object ByteUtil {
    private const val PACKET_SIZE = 20
    private const val BODY_SIZE = PACKET_SIZE - 1

    private const val HEAD_WHOLE: Byte = 0x00
    private const val HEAD_FIRST: Byte = 0x01
    private const val HEAD_MIDDLE: Byte = 0x10
    private const val HEAD_LAST: Byte = 0x11

    /**
     * 按顺序回调每一包；整包也按首包（FIRSTDATA）回调
     */
    fun StringToByte(data: ByteArray, callBack: ByteUtilCallBack) {
        // Up to 19 bytes fit in a single frame with header 0x00. An empty array also takes this
        // path and yields only the header byte.
        if (data.size <= BODY_SIZE) {
            callBack.onResult(byteArrayOf(HEAD_WHOLE) + data, ByteUtilCallBack.FIRSTDATA)
            return
        }
        var start = 0
        while (start < data.size) {
            // Worked example: 40 bytes give the ranges 0..19, 19..38 and 38..40. These become a
            // first frame (19 bytes), a middle frame (19 bytes) and a last frame (2 bytes), each
            // with its header in front.
            val end = minOf(start + BODY_SIZE, data.size)
            val body = data.copyOfRange(start, end)
            when {
                start == 0 -> callBack.onResult(byteArrayOf(HEAD_FIRST) + body, ByteUtilCallBack.FIRSTDATA)
                // This branch is checked after start == 0, so a frame that is both first and last
                // would get 0x01. That cannot happen here, because data has at least 20 bytes and
                // therefore forms at least two frames.
                end == data.size -> callBack.onResult(byteArrayOf(HEAD_LAST) + body, ByteUtilCallBack.LASTDATA)
                else -> callBack.onResult(byteArrayOf(HEAD_MIDDLE) + body, ByteUtilCallBack.MIDDLEDATA)
            }
            start = end
        }
    }
}
