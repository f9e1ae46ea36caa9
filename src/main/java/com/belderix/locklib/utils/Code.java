/*
 * Pairs an int code with a message and predefines shared instances for the Bluetooth flow, grouped
 * by thousands: 1xxx for scanning, 2xxx for connection, 3xxx for the key check, 4xxx for the Wi-Fi
 * setup result and 5xxx for server binding. Lock notifications use 0 and 6001. Callers can also
 * build their own Code, such as code -1 with a custom message.
 */
package com.belderix.locklib.utils;

/**
 * 蓝牙流程的状态码
 */
public class Code {
    //扫描
    public static final Code BLETOOTHENABLE = new Code(1001, "蓝牙未打开");
    public static final Code SCAN_FINISH = new Code(1002, "扫描结束");
    //连接
    public static final Code STATE_BLE_CONNECTED = new Code(2001, "蓝牙已连接");
    public static final Code BLE_CONNECT_FAIL = new Code(2002, "蓝牙连接失败");
    public static final Code STATE_BLE_DISCONNECTING = new Code(2003, "蓝牙断开中");
    public static final Code STATE_CHECK_CONNECTION = new Code(2004, "连接校验中");
    //秘钥校验
    public static final Code CHECK_RANDOM_FAIL = new Code(3001, "获取随机数失败");
    public static final Code CHECK_CONNECTION_SUCCESS = new Code(3002, "连接校验成功");
    public static final Code CHECK_CONNECTION_FAIL = new Code(3003, "连接校验失败");
    public static final Code SEND_KEY_CHECK_SUCCESS = new Code(3004, "发送配网数据成功");
    public static final Code SEND_KEY_CHECK_FAIL = new Code(3005, "发送配网数据失败");
    //设备配网结果 wifi_reply
    public static final Code DEVICE_CONNECT_SUCCESS = new Code(4000, "设备连接wifi成功");
    public static final Code APP_NOT_FOUND = new Code(4001, "找不到wifi");
    public static final Code RSSI_TOO_LOW = new Code(4002, "wifi信号强度低");
    public static final Code FAIL_CONNECTED = new Code(4003, "wifi连接失败");
    //服务器绑定
    public static final Code DEVICE_BIND_STATE_FAIL = new Code(5001, "设备绑定失败");
    //锁通知
    public static final Code LOCK_NOTIFY_SUCCESS = new Code(0, "成功");
    public static final Code LOCK_NOTIFY_OTHER_ERROR = new Code(6001, "其他错误");

    /**
     * equals and hashCode are not overridden, so two Code objects with the same number are
     * unequal. Compare getCode() rather than the objects whenever a new Code may have been built.
     */
    private final int code;
    private final String message;

    public Code(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Code{code=" + code + ", message='" + message + "'}";
    }
}
