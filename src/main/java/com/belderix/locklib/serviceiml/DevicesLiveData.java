/*
 * Keeps every device seen during a scan and publishes the subset that passes two optional filters:
 * advertising the lock service UUID, and an RSSI of at least -70 dBm. The scan path calls
 * deviceDiscovered for each result, which records the device and reports whether it is relevant.
 * applyFilter then rebuilds and posts the filtered list, and clearData resets both lists between
 * scans. All three methods are synchronized on the instance, so the lists are never changed from
 * two threads at once.
 */
package com.belderix.locklib.serviceiml;

import android.os.ParcelUuid;

import androidx.lifecycle.LiveData;

import com.belderix.locklib.entity.DiscoveredBluetoothDevice;
import com.belderix.locklib.utils.BleLockCharacteristics;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * 扫描到的设备列表。deviceDiscovered 只记录，applyFilter 才把过滤后的列表发给观察者
 */
public class DevicesLiveData extends LiveData<List<DiscoveredBluetoothDevice>> {
    //离得近：信号强于 -70 dBm
    private static final int FILTER_RSSI = -70;

    private final List<DiscoveredBluetoothDevice> devices = new ArrayList<>();
    /**
     * Null until the first applyFilter and again after clearData. Each applyFilter builds a new
     * list, so a list already posted is not changed later, though the device objects in it are
     * still updated.
     */
    private List<DiscoveredBluetoothDevice> filteredDevices = null;
    //只要广播了锁服务的设备
    private boolean filterUuidRequired;
    //只要附近的设备
    private boolean filterNearbyOnly;

    public DevicesLiveData(final boolean filterUuidRequired, final boolean filterNearbyOnly) {
        this.filterUuidRequired = filterUuidRequired;
        this.filterNearbyOnly = filterNearbyOnly;
    }

    /**
     * 新设备加入列表，已有的更新广播；设备通过过滤时返回 true
     */
    public synchronized boolean deviceDiscovered(final ScanResult result) {
        DiscoveredBluetoothDevice device = null;
        for (DiscoveredBluetoothDevice d : devices) {
            if (d.matches(result)) {
                device = d;
                break;
            }
        }
        if (device == null) {
            device = new DiscoveredBluetoothDevice(result);
            devices.add(device);
        } else {
            device.update(result);
        }
        // A device that passed the last applyFilter stays relevant even when this result fails.
        // For example, with the nearby filter on, a device posted at -65 dBm and now seen at -80
        // dBm still returns true.
        return (filteredDevices != null && filteredDevices.contains(device)) || matches(result);
    }

    /**
     * 过滤后的列表用 postValue 发出，扫描线程也能调用
     */
    public synchronized void applyFilter() {
        final List<DiscoveredBluetoothDevice> tmp = new ArrayList<>();
        for (DiscoveredBluetoothDevice device : devices) {
            if (matches(device.getScanResult())) {
                tmp.add(device);
            }
        }
        filteredDevices = tmp;
        postValue(filteredDevices);
    }

    /**
     * 清空记录，不通知观察者：下一次扫描从空列表开始，新观察者仍会先收到上一次的列表
     */
    public synchronized void clearData() {
        devices.clear();
        filteredDevices = null;
    }

    private boolean matches(final ScanResult result) {
        return matchesUuidFilter(result) && matchesNearbyFilter(result.getRssi());
    }

    private boolean matchesUuidFilter(final ScanResult result) {
        if (!filterUuidRequired) {
            return true;
        }
        final ScanRecord record = result.getScanRecord();
        if (record == null || record.getServiceUuids() == null) {
            return false;
        }
        return record.getServiceUuids().contains(new ParcelUuid(BleLockCharacteristics.LOCK_SERVICE_UUID));
    }

    private boolean matchesNearbyFilter(final int rssi) {
        // For example, -70 passes and -71 fails. With filterNearbyOnly off, every RSSI passes.
        return !filterNearbyOnly || rssi >= FILTER_RSSI;
    }
}
