/*
 * Sends a key-check payload to a lock over BLE and interprets the lock's notification replies.
 * Construction registers a notify observer under key "1" on the command characteristic. It then
 * splits the payload into packets and writes each one. Every completed write arms a 60-second
 * timer that reports SEND_KEY_CHECK_FAIL unless a reply has already arrived. Replies are rebuilt
 * from fragments that each carry a one-byte header, then either read as plaintext JSON or
 * AES-decrypted with the stored "ble_key" and mapped to Code states on bleCallback. The
 * mUnlockDone flag is the state shared between the timers and the observer.
 */
package com.belderix.locklib.command;

import android.os.Handler;

import com.google.gson.Gson;
import com.pellerel.mylibra.inface.ByteUtilCallBack;
import com.pellerel.mylibra.sputils.SPUtil;
import com.pellerel.mylibra.utils.AESUtils;
import com.pellerel.mylibra.utils.ByteUtils;
import com.pellerel.mylibra.utils.LogUtils;
import com.belderix.locklib.bean.BleResult;
import com.belderix.locklib.entity.DiscoveredBluetoothDevice;
import com.belderix.locklib.notification.BleLockNotify;
import com.belderix.locklib.notification.Callback;
import com.belderix.locklib.service.BleCallback;
import com.belderix.locklib.serviceiml.LockViewModel;
import com.belderix.locklib.utils.BleLockCharacteristics;
import com.belderix.locklib.utils.ByteUtil;
import com.belderix.locklib.utils.Code;

import java.util.concurrent.atomic.AtomicBoolean;

import no.nordicsemi.android.ble.callback.DataSentCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class BleLockKeyCheck {
    /**
     * Collects fragment bodies across notifications: a 0x01 header replaces it, and 0x10 and final
     * headers append to it.
     */
    byte[] jsonResult;

    LockViewModel bleLock;
    DiscoveredBluetoothDevice target;
    BleCallback<String> bleCallback;
    private byte[] json;

    private final String TAG = "BleLockKeyCheck";
    /**
     * Measured in milliseconds, as passed to postDelayed.
     */
    private final int UNLOCK_TIMEOUT = 60 * 1000;
    private Handler mHandler = new Handler();
    /**
     * Set by the first reply or by the first timer to fire, so compareAndSet lets at most one
     * timer report failure, and none once any reply has come in.
     */
    private AtomicBoolean mUnlockDone = new AtomicBoolean(false);
    /**
     * Runs after each packet write, so a payload of several packets schedules one timer per
     * packet, all checking the same flag.
     */
    private DataSentCallback mWriteCommandCallback = (device, data) -> {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mUnlockDone.compareAndSet(false, true)) {
                    bleCallback.onState(Code.SEND_KEY_CHECK_FAIL);
                }
            }
        }, UNLOCK_TIMEOUT);
    };
    private Callback<BleLockNotify> mSendKeyCheckNotifyObserver = notify -> {
        LogUtils.INSTANCE.debugInfo("收到数据---" + notify.getByteResult().toString());
        byte[]  value= notify.getByteResult().getValue();
        // Any notification, even a null or partial one, stops the pending timers from reporting
        // failure.
        mUnlockDone.set(true);

        if (value==null){
            bleCallback.onState(Code.SEND_KEY_CHECK_FAIL);
            return;
        }

        // The first byte is a fragment header, compared as trimmed hex strings: 00 means a whole
        // message, 01 a first fragment, 10 a middle one, and 11 or any other value the last.
        byte[] head=new byte[1];
        System.arraycopy(value,0,head,0,1);
        String headSting=ByteUtil.bytesToHexString(head).trim();
        LogUtils.INSTANCE.debugInfo("headSting===" + headSting);
        String f = ByteUtil.byteToHexString((byte) 0x01).trim();
        String m = ByteUtil.byteToHexString((byte) 0x10).trim();
        String l = ByteUtil.byteToHexString((byte) 0x11).trim();
        String d = ByteUtil.byteToHexString((byte) 0x00).trim();
        LogUtils.INSTANCE.debugInfo("d===" + d);
        String json=null;

        // Example: fragments 01 AA BB, then 10 CC, then 11 DD leave jsonResult as AA BB CC DD, and
        // only the last one builds json from it.
        byte[] body=new byte[value.length-1];
        System.arraycopy(value,1,body,0,body.length);
        if (headSting.equals(d)){
            json=new String(body);
        }else {
            if (headSting.equals(f)){
                jsonResult=body;
                return;
            }else if (headSting.equals(m)){
                jsonResult=ByteUtils.byteMerger(jsonResult,body);
                return;
            } else {
                jsonResult=ByteUtils.byteMerger(jsonResult,body);
                json=new String(jsonResult);
            }
        }
        LogUtils.INSTANCE.debugInfo("mSendKeyCheckNotifyObserver===json数据" + json);

        // Plaintext replies are recognised only by containing "type"; anything else, including a
        // completed ciphertext, goes to decryption.
        if (json!= null && json.contains("type")) {
            LogUtils.INSTANCE.debugInfo("json===" + json);
            BleResult bleResult = new Gson().fromJson(json, BleResult.class);
            // Only a cipher_reply with error_code 1 reports a state here; other types and codes go
            // on to call without one.
            if (bleResult.getType().equals("cipher_reply")) {//0连接成功不返回  1校验错误
                if (bleResult.getData().getError_code() == 1) {
                    bleCallback.onState(Code.CHECK_CONNECTION_FAIL);
                }
            }
        }else {
            // A single-packet body or the reassembled buffer is decrypted; the key comes from
            // the "ble_key" preference.
            byte[] cipher = headSting.equals(d) ? body : jsonResult;
            String  key=  SPUtil.Companion.getSPInstance().getSting("ble_key");
            key=key.trim();
            LogUtils.INSTANCE.debugInfo("mSendKeyCheckNotifyObserver===Base64之前=="+ByteUtils.bytesToHexString(cipher));
            byte[] decrypt = AESUtils.decrypt(key, cipher);

            // A failed decryption ends handling without reporting a state or calling call.
            if (decrypt==null){
                return;
            }
            LogUtils.INSTANCE.debugInfo("mSendKeyCheckNotifyObserver解密完后===" + new String(decrypt));

            String newjson=new String(decrypt);
            try {
                JSONObject jsonObject = new JSONObject(newjson);
                if (jsonObject.has("type")) {
                    String json1=jsonObject.getString("type");
                    if (json1.equals("wifi_reply")){
                        if (jsonObject.has("data")){
                        JSONObject data=jsonObject.getJSONObject("data");
                        int code= data.getInt("error_code");
                        // Maps wifi_reply error codes 0 to 3 onto states; any other code reports
                        // nothing.
                        switch (code){
                            case 0:
                                //连接成功
                                bleCallback.onState(Code.DEVICE_CONNECT_SUCCESS);
                                break;
                            case 1:
                                bleCallback.onState(Code.APP_NOT_FOUND);
                                break;
                            case 2:
                                //信号强度低
                                bleCallback.onState(Code.RSSI_TOO_LOW);
                                break;
                            case 3:
                                bleCallback.onState(Code.FAIL_CONNECTED);
                                break;
                                default:
                                    break;
                        }
                    }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // After decryption, json still holds the undecrypted text, so call receives that string
        // rather than the decrypted one.
        if (bleCallback != null &&json!=null) {
            bleCallback.call(json);
        }
    };


    /**
     * 向设备发送秘钥认证的json
     *
     * @param bleLock
     * @param target
     * @param bytes
     */
    public static void sendKeycheck(final LockViewModel bleLock, final DiscoveredBluetoothDevice target, final byte[] bytes, BleCallback<String> bleCallback) {
        // The instance is not kept here; the registered observer and the write callback hold on to
        // it.
        new BleLockKeyCheck(bleLock, target, bytes, bleCallback);
    }




    /**
     * Sending starts at once, so callers need no further call.
     */
    public BleLockKeyCheck(final LockViewModel bleLock, final DiscoveredBluetoothDevice target, final byte[] bytes, BleCallback<String> bleCallback) {
        this.bleLock = bleLock;
        this.target = target;
        this.bleCallback = bleCallback;
        this.json = bytes;
        sendkeyCheckCommand();
    }

    private void sendkeyCheckCommand() {
        // The observer is registered before any write so that a reply to the first packet cannot
        // be missed.
        bleLock.getDispatcher().addObserver(BleLockCharacteristics.COMMAND_UUID, "1", mSendKeyCheckNotifyObserver);
        // StringToByte reports each packet with its position, and every packet, whether first,
        // middle or last, is written with the same callback.
        com.pellerel.mylibra.utils.ByteUtil.INSTANCE.StringToByte(json, new ByteUtilCallBack() {
            @Override
            public void onResult(byte[] data, String position) {
                if (position.equals(ByteUtilCallBack.Companion.getFIRSTDATA())) {
                    LogUtils.INSTANCE.debugInfo("发送头部命令" + ByteUtils.bytesToHexString(data));
                } else if (position.equals(ByteUtilCallBack.Companion.getLASTDATA())) {
                    LogUtils.INSTANCE.debugInfo("发送尾部口令" + ByteUtils.bytesToHexString(data));
                } else {
                    LogUtils.INSTANCE.debugInfo("发送中间口令" + ByteUtils.bytesToHexString(data));
                }
                bleLock.write(data, mWriteCommandCallback);
            }
        });

    }

    /**
     * Returns the bytes from startIndex to the end as a String in the platform default charset. It
     * returns null for a null array or a startIndex past the end. A startIndex equal to the length
     * gives "". Example: startIndex 2 on 5 bytes copies 3 bytes.
     */
    public String getStringValue(int startIndex, byte[] value) {
        if (value != null) {
            if (startIndex <= value.length) {
                byte[] temp = new byte[value.length - startIndex];
                for (int i = 0; i != value.length - startIndex; i++) {
                    temp[i] = value[i + startIndex];
                }
                return new String(temp);
            }
        }
        return null;
    }

}
