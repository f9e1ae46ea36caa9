/*
 * Runs BLE scans through the Nordic scanner compat library and collects results into one of two
 * DevicesLiveData lists. The scan type passed to startScan selects the list that receives batched
 * results. Scanning state is tracked in scannerStateLiveData. A second state object,
 * scannerStateLiveDatas, only follows Bluetooth on and off. The constructor registers broadcast
 * receivers for Bluetooth adapter and location mode changes, which keep the state objects current
 * and stop the scan when Bluetooth turns off. onCleared must later unregister those receivers.
 */
package com.belderix.locklib.serviceiml;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.ParcelUuid;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pellerel.mylibra.utils.LogUtils;
import com.belderix.locklib.service.IScanner;
import com.belderix.locklib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class ScannerImp implements IScanner {
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(final int callbackType, final ScanResult result) {
            LogUtils.INSTANCE.debugInfo("蓝牙搜索单个对象返回");
            // Receiving a result while location is off marks location as not required for this
            // activity's context.
            if (Utils.isLocationRequired(appCompatActivity)
                    && !Utils.isLocationEnabled(appCompatActivity))
                Utils.markLocationNotRequired(appCompatActivity);
            LogUtils.INSTANCE.debugInfo(result.toString());
            // Single results always go to devicesLiveData, whatever type is set. The filter and
            // found flag update only when the list reports a new or changed device.
            if (devicesLiveData.deviceDiscovered(result)) {
                devicesLiveData.applyFilter();
                scannerStateLiveData.recordFound();
            }

        }

        @Override
        public void onBatchScanResults(final List<ScanResult> results) {
            LogUtils.INSTANCE.debugInfo("蓝牙搜索数组返回");
            LogUtils.INSTANCE.debugInfo(results.toString());
            if (Utils.isLocationRequired(appCompatActivity)
                    && !Utils.isLocationEnabled(appCompatActivity))
                Utils.markLocationNotRequired(appCompatActivity);
            boolean deviceFound = false;
            if (type == 0) {
                for (final ScanResult result : results) {
                    // deviceDiscovered sits left of the || so every result in the batch is still
                    // recorded after the first find. With the operands swapped, short-circuiting
                    // would skip the rest.
                    if (devicesLiveData.deviceDiscovered(result) || deviceFound) {
                        deviceFound = true;
                    }
                }

            } else {
                for (final ScanResult result : results) {
                    if (devicesLiveData2.deviceDiscovered(result) || deviceFound) {
                        deviceFound = true;
                    }
                }
            }
            // The filter is applied once per batch, not once per result, and only to the list that
            // received it.
            if (deviceFound) {
                if (type == 0) {
                    devicesLiveData.applyFilter();
                } else {
                    devicesLiveData2.applyFilter();
                }

                scannerStateLiveData.recordFound();
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            LogUtils.INSTANCE.debugInfo("errorCode" + errorCode);
            // scanningStopped is called even when stopScan did nothing, so the state always leaves
            // scanning after a failure.
            stopScan();
            scannerStateLiveData.scanningStopped();

        }
    };


    /**
     * Selects the list for batched results: 0 uses devicesLiveData, any other value uses
     * devicesLiveData2. Set by startScan.
     */
    private int type = 0;

    @Override
    public DevicesLiveData getDevicesLiveData() {
        return devicesLiveData;
    }

    private final ScannerStateLiveData scannerStateLiveData;

    @Override
    public DevicesLiveData getDevicesLiveData2() {
        return devicesLiveData2;
    }

    /**
     * Receives only Bluetooth enabled and disabled updates. Scan start and stop are recorded on
     * scannerStateLiveData alone.
     */
    private final ScannerStateLiveData scannerStateLiveDatas;

    private DevicesLiveData devicesLiveData;

   private DevicesLiveData devicesLiveData2;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public ScannerStateLiveData getScannerStateLiveData() {
        return scannerStateLiveData;
    }

    @Override
    public ScannerStateLiveData getScannerStateLiveDatas() {
        return scannerStateLiveDatas;
    }

    public ScannerImp(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        scannerStateLiveData = new ScannerStateLiveData(Utils.isBleEnabled(),
                Utils.isLocationEnabled(appCompatActivity));
        scannerStateLiveDatas = new ScannerStateLiveData(Utils.isBleEnabled(),
                Utils.isLocationEnabled(appCompatActivity));
        // Both lists start with the same false, false arguments and differ only in which scan type
        // fills them.
        devicesLiveData = new DevicesLiveData(false, false);
        devicesLiveData2 = new DevicesLiveData(false, false);
        // Receivers are registered as soon as the object exists, so onCleared must run once before
        // the activity is discarded.
        onRegister();

    }


    private AppCompatActivity appCompatActivity;

    @Override
    public void startScanAll(int type) {
        // Limits the scan to advertisers of one fixed 16-bit service UUID.
        List<ScanFilter> filterList = new ArrayList<>();

        ScanFilter filters = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("00000922-0000-1000-8000-00805f9b34fb"))
                .build();
        filterList.add(filters);
        startScan(type, filterList);
    }

    @Override
    public void startScan(int type, List<ScanFilter> filterList) {
        // Check location permission.
        if (ActivityCompat.checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine location permission the scan is not started and the state is set to
            // stopped.
            scannerStateLiveData.scanningStopped();
            return;
        }
        // type is updated before the scanning check, so calling startScan during a scan switches
        // the target list without restarting the scan.
        this.type = type;

        final boolean isScanning = scannerStateLiveData.isScanning();
        if (isScanning)
            return;


        LogUtils.INSTANCE.debugInfo("开始扫描");
        // Low-latency mode with a 1000 ms report delay makes the scanner deliver results in
        // batches through onBatchScanResults. Non-legacy mode also accepts extended
        // advertisements.
        final ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setLegacy(false)
                // Batch scans
                .setReportDelay(1000L)
                .setUseHardwareBatchingIfSupported(false)
                .build();
        final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        scanner.startScan(filterList, settings, scanCallback);
        scannerStateLiveData.scanningStarted();

    }

    @Override
    public void stopScan() {
        final boolean isScanning = scannerStateLiveData.isScanning();

        // Nothing is stopped unless a scan is recorded as running and Bluetooth is recorded as
        // enabled.
        if (isScanning && scannerStateLiveData.isBluetoothEnabled()) {
            final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            scanner.stopScan(scanCallback);
            scannerStateLiveData.scanningStopped();

        }
    }

    @Override
    public void onCleared() {
        // The null check is here but registration does not check for null. Unregistering a
        // receiver that is not registered throws, so this must pair with a single registration.
        if (appCompatActivity != null) {
            appCompatActivity.unregisterReceiver(bluetoothStateBroadcastReceiver);
        }
        LogUtils.INSTANCE.debugInfo("蓝牙清楚广播");
        // Uses the same version check as registration, so it only unregisters the location
        // receiver where it was registered.
        if (Utils.isMarshmallowOrAbove()) {
            LogUtils.INSTANCE.debugInfo("蓝牙清楚广播+isMarshmallowOrAbove");
            if (appCompatActivity != null)
                appCompatActivity.unregisterReceiver(locationProviderChangedReceiver);
        }

    }

    @Override
    public void onRegister() {
        registerBroadcastReceivers(appCompatActivity);
    }

    private void registerBroadcastReceivers(AppCompatActivity activity) {
        LogUtils.INSTANCE.debugInfo("蓝牙注册成功");
        // Registration is tied to the activity's context, so the receivers live only as long as
        // that activity.
        activity.registerReceiver(bluetoothStateBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        if (Utils.isMarshmallowOrAbove()) {
            LogUtils.INSTANCE.debugInfo("蓝牙注册成功+isMarshmallowOrAbove");
            activity.registerReceiver(locationProviderChangedReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
        }
    }

    /**
     * Broadcast receiver to monitor the changes in the location provider.
     */
    private final BroadcastReceiver locationProviderChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final boolean enabled = Utils.isLocationEnabled(context);
            // Only scannerStateLiveData tracks location; scannerStateLiveDatas is not updated.
            scannerStateLiveData.setLocationEnabled(enabled);
        }
    };

    /**
     * Broadcast receiver to monitor the changes in the bluetooth adapter.
     */
    private final BroadcastReceiver bluetoothStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A missing extra defaults to STATE_OFF for both the new and previous state.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            final int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF);
            LogUtils.INSTANCE.debugInfo("" + state);
            switch (state) {
                // Both state objects learn that Bluetooth is on, but scanning does not restart
                // automatically.
                case BluetoothAdapter.STATE_ON:
                    scannerStateLiveData.bluetoothEnabled();
                    scannerStateLiveDatas.bluetoothEnabled();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                case BluetoothAdapter.STATE_OFF:
                    // Only react when the adapter was not already going off.
                    if (previousState == BluetoothAdapter.STATE_TURNING_OFF
                            || previousState == BluetoothAdapter.STATE_OFF)
                        return;

                    // stopScan runs before bluetoothDisabled because it only acts while
                    // isBluetoothEnabled still reports true. Both TURNING_OFF and OFF lead here,
                    // so the first of them stops the scan.
                    stopScan();
                    scannerStateLiveData.bluetoothDisabled();
                    scannerStateLiveDatas.bluetoothDisabled();
                    break;
            }
        }
    };
}
