// Stand-in for Nordic's Android-BLE-Library module ble-livedata (no.nordicsemi.android:ble-livedata),
// which no registry here serves. Only what com.belderix.locklib calls.
package no.nordicsemi.android.ble.livedata.state;

import androidx.annotation.NonNull;

/**
 * One connection state of an ObservableBleManager.
 */
public class ConnectionState {
    public enum State {
        CONNECTING,
        INITIALIZING,
        READY,
        DISCONNECTING,
        DISCONNECTED
    }

    private final State state;

    public ConnectionState(@NonNull final State state) {
        this.state = state;
    }

    @NonNull
    public State getState() {
        return state;
    }
}
