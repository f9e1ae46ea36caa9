/*
 * Builds an outgoing lock command as a six-byte header, with the order code in the first byte and
 * the other five left zero, followed by payload bytes converted from a string by
 * ByteUtil.hexStringToBytes.
 */
package com.belderix.locklib.notification;

import com.belderix.locklib.utils.ByteUtil;

public class BleLockCommand {

    private byte[] data;
    private byte[] cmdCode;

    public static BleLockCommand newCheckConnectionCommand(byte order, String data) {
        return new BleLockCommand(order, data);
    }

    protected void onCreateCommand() {

    }

    public BleLockCommand(byte order, String data) {
        setOrderCode(order);
        setData(data);
    }

    protected void setOrderCode(byte code) {
        this.cmdCode = new byte[6];
        cmdCode[0] = code;
    }

    protected void setData(String data) {
        this.data = ByteUtil.hexStringToBytes(data);
    }

    /**
     * Example: order 0x05 and a payload that converts to 2 bytes give 8 bytes, 05 00 00 00 00 00
     * followed by the payload. Both setters must have run first, as the constructor ensures.
     */
    public byte[] getBytes() {
        byte[] result = new byte[cmdCode.length + data.length];
        System.arraycopy(cmdCode, 0, result, 0, cmdCode.length);
        System.arraycopy(data, 0, result, cmdCode.length, data.length);
        return result;
    }

    @Override
    public String toString() {
        return "BleLockCommand{" +
                ", cmdCode = " + ByteUtil.bytesToHexString(cmdCode) +
                ", data = " + ByteUtil.bytesToHexString(data) +
                '}';
    }


}
