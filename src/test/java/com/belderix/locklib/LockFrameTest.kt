/*
 * Checks the lock's frame format in both directions with JUnit under Robolectric. The write side
 * goes through ByteUtil.StringToByte, and frames() gathers the frames its callback hands back. The
 * read side makes one BleLockKeyCheck.sendKeycheck call with a recording callback, then feeds
 * frames straight to the LockViewModel dispatcher's notify listener, as if the lock had sent them.
 * Each frame is one header byte followed by at most 19 payload bytes. The encrypted replies
 * decrypt only after a key is stored through SPUtil partway through the second test.
 */
package com.belderix.locklib

import androidx.appcompat.app.AppCompatActivity
import com.belderix.locklib.command.BleLockKeyCheck
import com.belderix.locklib.service.BleCallback
import com.belderix.locklib.serviceiml.LockViewModel
import com.belderix.locklib.utils.BleLockCharacteristics
import com.belderix.locklib.utils.Code
import com.pellerel.mylibra.inface.ByteUtilCallBack
import com.pellerel.mylibra.sputils.SPUtil
import com.pellerel.mylibra.utils.AESUtils
import com.pellerel.mylibra.utils.ByteUtil
import no.nordicsemi.android.ble.data.Data
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lock frames: how the app splits what it writes, and how it reads the lock's replies. */
@RunWith(RobolectricTestRunner::class)
class LockFrameTest {

    /**
     * Collects each frame with its position tag, in the order onResult is called; the asserts read
     * the list as soon as StringToByte returns, so they pass only if every frame has been
     * delivered by then.
     */
    private fun frames(data: ByteArray) = ArrayList<Pair<ByteArray, String>>().also { out ->
        ByteUtil.StringToByte(data, object : ByteUtilCallBack {
            override fun onResult(data: ByteArray, position: String) { out += data to position }
        })
    }

    @Test
    fun writesAreSplitInto20ByteFramesWithHeaders() {
        // 19 bytes is the most one frame holds: header 0x00 marks a lone frame, and 1 + 19 gives
        // the 20 bytes checked below.
        val short = frames(ByteArray(19) { 7 })
        assertEquals(1, short.size)
        assertEquals(0x00.toByte(), short[0].first[0])
        assertEquals(20, short[0].first.size)

        // 40 bytes split as 19 + 19 + 2, so the frames are 20, 20 and 3 bytes long, with headers
        // 0x01, 0x10 and 0x11.
        val long = frames(ByteArray(40) { it.toByte() })
        assertEquals(listOf(0x01, 0x10, 0x11), long.map { it.first[0].toInt() })
        assertEquals(listOf(20, 20, 3), long.map { it.first.size })
        assertEquals(listOf(ByteUtilCallBack.FIRSTDATA, ByteUtilCallBack.MIDDLEDATA, ByteUtilCallBack.LASTDATA), long.map { it.second })
        // Dropping each header byte and joining the rest must give back the input unchanged and in
        // order.
        assertArrayEquals(ByteArray(40) { it.toByte() }, long.flatMap { it.first.drop(1) }.toByteArray())
    }

    private class Seen : BleCallback<String> {
        val states = ArrayList<Code>()
        val calls = ArrayList<String>()
        /**
         * A null value or code throws here and fails the test instead of being recorded.
         */
        override fun call(value: String?) { calls += value!! }
        override fun onState(code: Code?) { states += code!! }
        override fun onResult(json: String?) {}
    }

    @Test
    fun repliesAreReassembledCheckedAndDecrypted() {
        // LockViewModel is built from an Activity, so Robolectric supplies a created one.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val lock = LockViewModel(activity)
        val seen = Seen()
        // Sent once, before any notification, so that seen is the callback every later reply in
        // this test reaches.
        BleLockKeyCheck.sendKeycheck(lock, null, "{\"type\":\"random\"}".toByteArray(), seen)
        // Puts the header byte in front of the body and passes the result to the notify listener
        // for the lock service's command characteristic, the path a real notification takes.
        fun notify(head: Int, body: ByteArray) = lock.dispatcher.mNotify.onNotify(
            BleLockCharacteristics.LOCK_SERVICE_UUID, BleLockCharacteristics.COMMAND_UUID, Data(byteArrayOf(head.toByte()) + body))

        // 首包、中间包、尾包拼成一条
        notify(0x01, "{\"type\":\"random_re".toByteArray())
        notify(0x10, "ply\",\"data\":{\"ciph".toByteArray())
        notify(0x11, "er\":\"ab\"}}".toByteArray())
        // The three bodies arrive as a single call holding the joined JSON, not as three separate
        // calls.
        assertEquals(listOf("{\"type\":\"random_reply\",\"data\":{\"cipher\":\"ab\"}}"), seen.calls)

        // 设备校验失败
        notify(0x00, "{\"type\":\"cipher_reply\",\"data\":{\"error_code\":1}}".toByteArray())
        assertEquals(listOf(Code.CHECK_CONNECTION_FAIL), seen.states)

        // 加密的配网结果：error_code 0..3
        SPUtil.SPInstance.putSP("ble_key", "0123456789abcdef")
        // Clearing leaves room for exactly the four wifi states below; the key stored just above
        // is the one they are encrypted with.
        seen.states.clear()
        (0..3).forEach {
            notify(0x00, AESUtils.encrypt("0123456789abcdef", "{\"type\":\"wifi_reply\",\"data\":{\"error_code\":$it}}"))
        }
        // error_code 0, 1, 2 and 3 map, in that order, to these four states.
        assertEquals(listOf(Code.DEVICE_CONNECT_SUCCESS, Code.APP_NOT_FOUND, Code.RSSI_TOO_LOW, Code.FAIL_CONNECTED), seen.states)
        // 用错的 key 解不开：什么也不报
        notify(0x00, AESUtils.encrypt("fedcba9876543210", "{\"type\":\"wifi_reply\",\"data\":{\"error_code\":0}}"))
        assertEquals(4, seen.states.size)
        // 加密的配网结果分三包到达：拼好后再解密
        val cipher = AESUtils.encrypt("0123456789abcdef", "{\"type\":\"wifi_reply\",\"data\":{\"error_code\":0}}")
        // The cipher is cut into 19-byte parts, the same size the write side uses, so each part
        // fills one frame body and the last part holds what remains.
        notify(0x01, cipher.copyOfRange(0, 19))
        notify(0x10, cipher.copyOfRange(19, 38))
        notify(0x11, cipher.copyOfRange(38, cipher.size))
        assertEquals(listOf(Code.DEVICE_CONNECT_SUCCESS), seen.states.drop(4))
    }
}
