/*
 * Connects to a BLE lock through a LockManager and reports progress to a BleCallback. connect
 * resets the retry count, starts a connection attempt, and observes the manager's connection
 * state, copying each state into mConnectionState. When an attempt fails, reconnect and
 * retryConnect schedule further attempts on mHandler until mRetryTimes reaches
 * CONNECT_RETRY_TIMES, and then report BLE_CONNECT_FAIL. disconnect cancels pending retries and
 * blocks new ones before asking the manager to disconnect.
 */
package com.belderix.locklib.serviceiml;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pellerel.mylibra.utils.LogUtils;
import com.belderix.locklib.entity.DiscoveredBluetoothDevice;
import com.belderix.locklib.notification.BleNotifyResponse;
import com.belderix.locklib.service.BleCallback;
import com.belderix.locklib.service.IBle;
import com.belderix.locklib.utils.Code;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;

public class NordicBle implements IBle {
    /**
     * Runs the delayed retry attempts; disconnect clears everything queued here.
     */
    private Handler mHandler = new Handler();
    private int CONNECT_RETRY_TIMES = 3;
    /**
     * Failed attempts so far in the current connect cycle; compared against CONNECT_RETRY_TIMES in
     * retryConnect.
     */
    private int mRetryTimes = 0;
    private MutableLiveData<ConnectionState.State> mConnectionState = new MutableLiveData<>();
    private Observer<ConnectionState> mStateObserver;

    public NordicBle(AppCompatActivity appCompatActivity, BleNotifyResponse mBleNotifyCallback) {
        this.appCompatActivity = appCompatActivity;
        manager = new LockManager(appCompatActivity, mBleNotifyCallback);
        // Observers see DISCONNECTED before any connect call.
        mConnectionState.postValue(ConnectionState.State.DISCONNECTED);
    }

    LockManager manager;
    AppCompatActivity appCompatActivity;

    public LiveData<ConnectionState> getConnectionState() {
        return manager.getState();
    }

    BluetoothDevice device;

    @Override
    public void connect(DiscoveredBluetoothDevice device, BleCallback<String> bleCallback) {
        if (device.getDevice() != null) {
            mRetryTimes = 0;
            reconnect(device, bleCallback);
            // Removing the previous observer keeps earlier connect calls, and their callbacks,
            // from still receiving state changes.
            if (mStateObserver != null) {
                getConnectionState().removeObserver(mStateObserver);
            }
            // The observer is bound to the activity's lifecycle, so it only receives states while
            // that activity is active.
            getConnectionState().observe(appCompatActivity, mStateObserver = state -> {
                mConnectionState.postValue(state.getState());
                switch (state.getState()) {
                    case DISCONNECTED:
                        mConnectionState.postValue(ConnectionState.State.DISCONNECTED);
                        break;
                    case CONNECTING:
                        mConnectionState.postValue(ConnectionState.State.CONNECTING);
                        break;
                    case INITIALIZING:
                        mConnectionState.postValue(ConnectionState.State.INITIALIZING);
                        // Code -1 carries the device address in its message while the link
                        // initializes.
                        bleCallback.onState(new Code(-1, "INITIALIZING Mac：" + device.getAddress() + ""));
                        break;
                    case READY:
                        mConnectionState.postValue(ConnectionState.State.READY);
                        break;
                    case DISCONNECTING:
                        mConnectionState.postValue(ConnectionState.State.DISCONNECTING);
                        bleCallback.onState(Code.STATE_BLE_DISCONNECTING);
                        break;
                }
            });
        }

    }


    private void reconnect(DiscoveredBluetoothDevice device, BleCallback<String> bleCallback) {
        // The attempt times out after 6000 ms. On success the retry count is reset and the
        // callback receives "SUCCESS".
        manager.connect(device.getDevice()).timeout(6000).done(device1 -> {
                    mRetryTimes = 0;
                    bleCallback.call("SUCCESS");
                })
                .fail((device2, status) -> {
                    LogUtils.INSTANCE.debugInfo("蓝牙链接错误====" + status);
                    // For status 133 the manager is disconnected and its GATT closed before
                    // retrying, with a longer 1000 ms delay. Any other status retries after 500
                    // ms.
                    if (status == 133) {
                        manager.disconnect().enqueue();
                        if (manager.mBluetoothGatt != null) {
                            manager.mBluetoothGatt.close();
                        }
                        retryConnect(device, 1000, bleCallback);
                    } else {
                        retryConnect(device, 500, bleCallback);
                    }
                    // The count rises after retryConnect has checked it. From 0, failures one to
                    // three each schedule a retry and the fourth reports failure, so there are
                    // four attempts in all.
                    mRetryTimes++;

                }).useAutoConnect(false).enqueue();
    }

    public void retryConnect(DiscoveredBluetoothDevice device, long time, BleCallback<String> bleCallback) {
        LogUtils.INSTANCE.debugInfo("===>-mesh-蓝牙层-connect retry......");
        // Only schedules another reconnect while under the limit. Otherwise the caller gets
        // BLE_CONNECT_FAIL once.
        if (mRetryTimes < CONNECT_RETRY_TIMES) {
            long delay = time;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reconnect(device, bleCallback);
                }
            }, delay);
        } else {
            bleCallback.onState(Code.BLE_CONNECT_FAIL);
        }
    }

    @Override
    public MutableLiveData<ConnectionState.State> getmConnectionState() {
        return mConnectionState;
    }

    @Override
    public void disconnect() {
        device = null;
        mHandler.removeCallbacksAndMessages(null);
        // Setting the count to the limit makes any failure still in flight report BLE_CONNECT_FAIL
        // instead of scheduling a new attempt.
        mRetryTimes = CONNECT_RETRY_TIMES;
        // The disconnect request is only enqueued while the manager reports a connection or a
        // connection attempt.
        if (manager.isConnected() || manager.getConnectionState() == BluetoothProfile.STATE_CONNECTING) {
            manager.disconnect().enqueue();
        }
    }


    @Override
    public void sendData(Data data, DataSentCallback callback) {
        // Writes go straight to the manager with no check of the connection state here.
        manager.writeData(data, callback);
    }
}
