/*
 * Wraps one scanned Bluetooth device. The device and its address are fixed at construction, and
 * update replaces the stored scan result whenever a newer advertisement from the same address
 * arrives, as decided by matches. homeId, lat and lon are public fields that callers fill in
 * before binding.
 */
package com.belderix.locklib.entity;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * 扫描到的设备，保存最近一次的广播；绑定时再带上家庭和位置
 */
public class DiscoveredBluetoothDevice {
    /**
     * Java serialization and Gson skip transient fields, so only address and the binding fields
     * are written.
     */
    private final transient BluetoothDevice device;
    private transient ScanResult scanResult;
    private String address;

    //绑定参数
    public String homeId;
    public String lat;
    public String lon;

    public DiscoveredBluetoothDevice(ScanResult scanResult) {
        this.device = scanResult.getDevice();
        this.address = device.getAddress();
        update(scanResult);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return address;
    }

    /**
     * 去掉冒号的 mac，例如 "AA:BB:CC:00:11:22" -> "AABBCC001122"
     */
    public String getAddressImpl() {
        return address.replace(":", "");
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    /**
     * 是否是同一个设备的广播
     */
    public boolean matches(ScanResult result) {
        return device.getAddress().equals(result.getDevice().getAddress());
    }

    public void update(ScanResult result) {
        this.scanResult = result;
    }
}
