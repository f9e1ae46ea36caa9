/*
 * Holds the scanner's flags and posts itself as the LiveData value on each change. Observers
 * therefore get the same instance and read its current state through isScanning and
 * isBluetoothEnabled. postValue can be called from any thread, and several changes posted before
 * the main thread runs reach observers as one delivery.
 */
package com.belderix.locklib.serviceiml;

import androidx.lifecycle.LiveData;

/**
 * 扫描状态：是否在扫描、是否扫到过设备、蓝牙和定位是否打开。每次变化都把自己发给观察者
 */
public class ScannerStateLiveData extends LiveData<ScannerStateLiveData> {
    private boolean scanningStarted;
    private boolean hasRecords;
    private boolean bluetoothEnabled;
    private boolean locationEnabled;

    public ScannerStateLiveData(final boolean bluetoothEnabled, final boolean locationEnabled) {
        this.scanningStarted = false;
        this.bluetoothEnabled = bluetoothEnabled;
        this.locationEnabled = locationEnabled;
        postValue(this);
    }

    public void scanningStarted() {
        scanningStarted = true;
        postValue(this);
    }

    public void scanningStopped() {
        scanningStarted = false;
        postValue(this);
    }

    public void bluetoothEnabled() {
        bluetoothEnabled = true;
        postValue(this);
    }

    /**
     * 蓝牙关闭时扫描也就停了，扫到的记录作废
     */
    public synchronized void bluetoothDisabled() {
        bluetoothEnabled = false;
        scanningStarted = false;
        hasRecords = false;
        postValue(this);
    }

    public void setLocationEnabled(final boolean enabled) {
        locationEnabled = enabled;
        postValue(this);
    }

    /**
     * 只在第一次扫到设备时通知
     */
    public void recordFound() {
        // Only bluetoothDisabled clears hasRecords, so after Bluetooth is switched off the next
        // found record notifies again.
        if (!hasRecords) {
            hasRecords = true;
            postValue(this);
        }
    }

    public boolean isScanning() {
        return scanningStarted;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }
}
