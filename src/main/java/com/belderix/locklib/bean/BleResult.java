/*
 * Holds a parsed device reply. Nothing in the class sets its fields, and error_code reads 0 when
 * it was never filled.
 */
package com.belderix.locklib.bean;

/**
 * 设备回复的明文 json，例如 {"type":"cipher_reply","data":{"error_code":0}}
 */
public class BleResult {
    private String type;
    private Data data;

    public String getType() {
        return type;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        //0 成功 1 校验错误
        private int error_code;

        public int getError_code() {
            return error_code;
        }
    }
}
