/*
 * Wraps one incoming lock notification in one of three forms: a byte array split into a six-byte
 * command code, a one-byte flag and a data tail; a JSON string; or the raw Data object from the
 * Nordic BLE library. Each constructor fills only its own fields, so getters for the other forms
 * return null. The dispatcher builds notifications in the Data form, which observers read through
 * getByteResult.
 */
package com.belderix.locklib.notification;

import android.util.Log;

import com.belderix.locklib.utils.ByteUtil;
import com.belderix.locklib.utils.Code;

import no.nordicsemi.android.ble.data.Data;

import org.json.JSONException;
import org.json.JSONObject;

public class BleLockNotify {

    private byte[] cmdCode;
    private byte[] flag;
    private byte[] data;
    private String dataJson;

    private Data datas;



    protected BleLockNotify(byte[] cmdCode, byte[] flag, byte[] data) {
        this.cmdCode = cmdCode;
        this.flag = flag;
        this.data = data;
    }

    protected BleLockNotify(String dataJson) {
         this.dataJson=dataJson;
    }
    protected BleLockNotify(Data datas) {
         this.datas=datas;
    }

    public byte[] getCmdCode() {
        return cmdCode;
    }

    /**
     * Returns "0" when the text cannot be parsed or has no "type" key; dataJson must have been set
     * by the string form.
     */
    public String getType(){
         try {
             JSONObject jsonObject=new JSONObject(getDataJson());
            return jsonObject.getString("type");

         }catch (JSONException e){
            return "0";
         }
    }

    /**
     * The input needs at least 7 bytes. Example: 10 bytes give cmdCode from bytes 0 to 5, flag
     * from byte 6 and data from bytes 7 to 9.
     */
    public static BleLockNotify fromRandomLengthBytes(byte[] value) {
        int length = value.length;
        byte[] cmdCode = new byte[6];
        byte[] flag = new byte[1];
        byte[] data = new byte[length - cmdCode.length - flag.length];
        System.arraycopy(value, 0, cmdCode, 0, 6);
        System.arraycopy(value, 6, flag, 0, 1);
        System.arraycopy(value, 7, data, 0, length - 7);
        return new BleLockNotify(cmdCode, flag, data);
    }


    public static BleLockNotify fromLengthBytes(byte[] value) {
        // Stores the bytes' hex-string form in dataJson rather than splitting them.
        return new BleLockNotify(ByteUtil.bytesToHexString(value));
    }

    public static BleLockNotify fromLengthBytess(Data value) {
        return new BleLockNotify(value);
    }


    public static BleLockNotify fromLengthString(String value) {
        return new BleLockNotify(value);
    }
    public byte[] getFlag() {
        return flag;
    }


    /**
     * Relies on flag, which only the byte-splitting form sets. A zero first flag byte means
     * success; any other value gives LOCK_NOTIFY_OTHER_ERROR.
     */
    public Code getCode() {
        if (getFlag()[0] == 0) {
            return Code.LOCK_NOTIFY_SUCCESS;
        }
        return Code.LOCK_NOTIFY_OTHER_ERROR;
    }

    /**
     * Compares numeric codes and logs the code's message on every call.
     */
    public boolean isSuccess() {
        Log.e("蓝牙级别code--",getCode().getMessage());
        if (getCode().getCode() == Code.LOCK_NOTIFY_SUCCESS.getCode()) {
            return true;
        } else {
            return false;
        }
    }

    public byte[] getData() {
        return data;
    }

    public String getDataJson() {
        return dataJson;
    }

    public Data getByteResult() {
        return datas;
    }
}
