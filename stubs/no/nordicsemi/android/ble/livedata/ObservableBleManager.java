// Stand-in for Nordic's Android-BLE-Library module ble-livedata (no.nordicsemi.android:ble-livedata),
// which no registry here serves. Only what com.belderix.locklib calls: the constructor and getState().
package no.nordicsemi.android.ble.livedata;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

/**
 * A BleManager that observes its own connection and keeps the latest state in a LiveData.
 */
public abstract class ObservableBleManager extends BleManager {
    private final MutableLiveData<ConnectionState> state = new MutableLiveData<>(new ConnectionState(ConnectionState.State.DISCONNECTED));

    public ObservableBleManager(@NonNull final Context context) {
        super(context);
        setConnectionObserver(new ConnectionObserver() {
            @Override
            public void onDeviceConnecting(@NonNull BluetoothDevice device) {
                state.postValue(new ConnectionState(ConnectionState.State.CONNECTING));
            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                state.postValue(new ConnectionState(ConnectionState.State.INITIALIZING));
            }

            @Override
            public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
                state.postValue(new ConnectionState(ConnectionState.State.DISCONNECTED));
            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                state.postValue(new ConnectionState(ConnectionState.State.READY));
            }

            @Override
            public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                state.postValue(new ConnectionState(ConnectionState.State.DISCONNECTING));
            }

            // The disconnect reason is dropped here, and so is the reason passed on a failed
            // connection above: both post a plain DISCONNECTED state. ble-livedata keeps that
            // reason in the disconnected state it posts.
            @Override
            public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
                state.postValue(new ConnectionState(ConnectionState.State.DISCONNECTED));
            }
        });
    }

    @NonNull
    public final LiveData<ConnectionState> getState() {
        return state;
    }
}
