/*
 * Reports scan outcomes: a single device found by address, the list of found devices, or an error
 * Code.
 */
package com.belderix.locklib.service;

import com.belderix.locklib.entity.DiscoveredBluetoothDevice;
import com.belderix.locklib.utils.Code;

import java.util.List;

public interface ScannerCallBack {
    //按地址扫描到的设备
    void callDevice(DiscoveredBluetoothDevice device);

    //扫描到的全部设备
    void callDevices(List<DiscoveredBluetoothDevice> devices);

    void onErro(Code code);
}
