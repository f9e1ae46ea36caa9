/*
 * Implements both of the Nordic library's receive and send callbacks, so one instance can be
 * passed to either. Each method logs the device address and the payload through LogUtils, and
 * subclasses can override either one to act on the data.
 */
package com.belderix.locklib.notification;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.pellerel.mylibra.utils.LogUtils;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * 收发数据回调，默认只打印日志
 */
public class MxDataCallback implements DataReceivedCallback, DataSentCallback {

    @Override
    public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
        LogUtils.INSTANCE.debugInfo("收到数据 " + device.getAddress() + " " + data);
    }

    @Override
    public void onDataSent(@NonNull BluetoothDevice device, @NonNull Data data) {
        LogUtils.INSTANCE.debugInfo("发送数据 " + device.getAddress() + " " + data);
    }
}
