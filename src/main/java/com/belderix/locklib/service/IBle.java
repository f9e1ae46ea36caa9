/*
 * Abstracts the Bluetooth link to a lock: connecting to a discovered device with a result
 * callback, exposing the connection state as LiveData, sending raw data and disconnecting.
 */
package com.belderix.locklib.service;

import androidx.lifecycle.MutableLiveData;

import com.belderix.locklib.entity.DiscoveredBluetoothDevice;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;

public interface IBle {
    void connect(DiscoveredBluetoothDevice target, BleCallback<String> bleCallback);
    MutableLiveData<ConnectionState.State> getmConnectionState();
    void sendData(Data data, DataSentCallback dataSentCallback);

    void disconnect();
}
