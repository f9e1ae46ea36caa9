/*
 * Declares scanning: startScanAll or startScan with a list of Nordic ScanFilters, both taking an
 * int type, plus stopScan and accessors for device-list and scanner-state LiveData, with
 * onRegister and onCleared hooks.
 */
package com.belderix.locklib.service;

import com.belderix.locklib.serviceiml.DevicesLiveData;
import com.belderix.locklib.serviceiml.ScannerStateLiveData;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanFilter;

public interface IScanner {
    DevicesLiveData getDevicesLiveData();

    DevicesLiveData getDevicesLiveData2();

    int getType();

    ScannerStateLiveData getScannerStateLiveData();

    ScannerStateLiveData getScannerStateLiveDatas();

    void startScanAll(int type);

    void startScan(int type, List<ScanFilter> filterList);

    void stopScan();

    void onCleared();

    void onRegister();
}
