/*
 * Contract a screen uses to drive a lock. It covers checking that Bluetooth is on, scanning by
 * address or for all locks under a settable timeout, connecting and disconnecting, writing raw
 * bytes or a key-check payload, and reaching the underlying scanner.
 */
package com.belderix.locklib.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belderix.locklib.entity.DiscoveredBluetoothDevice;

import no.nordicsemi.android.ble.callback.DataSentCallback;

public interface IViewMode {
    boolean bluetoothEnabled();

    void startConnect(DiscoveredBluetoothDevice target, @Nullable BleCallback<String> callback);

    void writejson(byte[] data,  @NonNull BleCallback<String> callback);

    void scan(String keyAdress, @NonNull ScannerCallBack scannerCallBack);

    void scanAll( ScannerCallBack scannerCallBack);

    void stopScan();

    void setOutTimes(long times);

    void connect(DiscoveredBluetoothDevice target, BleCallback<String> callback);

    void disconnect();

    void write(byte[] data, DataSentCallback data1);

    IScanner getScannerImpl();
}
