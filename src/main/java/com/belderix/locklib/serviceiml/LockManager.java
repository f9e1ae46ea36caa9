/*
 * A Nordic BleManager subclass that owns the lock's GATT link. On connection it checks for the
 * lock service with its notification and command characteristics, then raises the MTU and
 * subscribes to notifications. Incoming notifications go to the BleNotifyResponse listener, and
 * writeData sends to the command characteristic. The characteristic fields are shared: the inner
 * GATT callback sets and clears them, and writeData reads them, so writes only work between
 * service discovery and disconnection.
 */
package com.belderix.locklib.serviceiml;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pellerel.mylibra.utils.LogUtils;
import com.belderix.locklib.notification.BleNotifyResponse;
import com.belderix.locklib.notification.MxDataCallback;
import com.belderix.locklib.utils.BleLockCharacteristics;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.MtuCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.livedata.ObservableBleManager;

//发送数据接收数据 特征
public class LockManager extends ObservableBleManager {

    /**
     * Holds the gatt passed to isRequiredServiceSupported. It stays null until the first service
     * check and is not reset on disconnect.
     */
    public BluetoothGatt mBluetoothGatt = null;

    /**
     * Listener for incoming notifications. It is set in the constructor, may be replaced by
     * setResponse, and is read anew on every notification.
     */
    private BleNotifyResponse response;
    private BluetoothGattCharacteristic notifiCharacteristic;
    private BluetoothGattCharacteristic commandCharacteristic;

    public LockManager(@NonNull Context context, BleNotifyResponse notifyCall) {
        super(context);
        response = notifyCall;
    }

    @NonNull
    @Override
    protected BleManager.BleManagerGattCallback getGattCallback() {
        return new MxBleManagerGattCallBack();
    }

    private class MxBleManagerGattCallBack extends BleManager.BleManagerGattCallback {

        @Override
        protected void initialize() {
            super.initialize();
            // The MTU request, the notification enable and the callback registration are set up
            // here in that order. The library runs initialize only after
            // isRequiredServiceSupported returned true, so notifiCharacteristic is non-null here.
            // The MTU callbacks only log the outcome.
            requestMtu(517).with(new MtuCallback() {
                @Override
                public void onMtuChanged(@NonNull BluetoothDevice device, int mtu) {
                }
            }).done(new SuccessCallback() {
                @Override
                public void onRequestCompleted(@NonNull BluetoothDevice device) {
                    LogUtils.INSTANCE.debugInfo("done");

                }
            }).fail(new FailCallback() {
                @Override
                public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                    LogUtils.INSTANCE.debugInfo(status+"");

                }

            })
                    .enqueue();
            enableNotifications(notifiCharacteristic).enqueue();
            // setNotificationCallback registers immediately rather than being queued, so
            // receivedCallback is in place before the queued enable takes effect.
            setNotificationCallback(notifiCharacteristic).with(receivedCallback);
        }

        @Override
        protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
            mBluetoothGatt = gatt;
            final BluetoothGattService service = gatt.getService(BleLockCharacteristics.LOCK_SERVICE_UUID);
            if (service != null) {
                notifiCharacteristic = service.getCharacteristic(BleLockCharacteristics.NOTIFICATION_UUID);
                commandCharacteristic = service.getCharacteristic(BleLockCharacteristics.COMMAND_UUID);
            }
            // Both characteristics must be present for a true result, and both stay null when the
            // service itself is missing. A false result makes the library reject the device as
            // unsupported.
            return notifiCharacteristic != null && commandCharacteristic != null;
        }

        @Override
        protected void onDeviceDisconnected() {
            // These are cleared on disconnect; the next connection sets them again in
            // isRequiredServiceSupported.
            notifiCharacteristic = null;
            commandCharacteristic = null;
        }
    }

    /**
     * Queues a write to the command characteristic; dataSentCallback runs once the write
     * completes. This needs a connected device whose service was found, because
     * commandCharacteristic is null otherwise.
     */
    public void writeData(Data target, DataSentCallback dataSentCallback) {
        writeCharacteristic(commandCharacteristic, target).with(dataSentCallback).enqueue();
    }

    /**
     * Forwards each notification to the current listener, tagged with the lock service UUID and
     * COMMAND_UUID. Listeners that match on UUID must use these two values.
     */
    private DataReceivedCallback receivedCallback = (device, data) -> {
        LogUtils.INSTANCE.debugInfo("底层数据接收"+(data.toString()));
        response.onNotify(BleLockCharacteristics.LOCK_SERVICE_UUID, BleLockCharacteristics.COMMAND_UUID , data);
    };

    /**
     * The new listener takes effect from the next notification, because receivedCallback reads the
     * field each time.
     */
    public void setResponse(BleNotifyResponse response) {
        this.response = response;
    }

    private MxDataCallback mxDataCallback = new MxDataCallback(){

        @Override
        public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
            super.onDataReceived(device, data);
        }

        @Override
        public void onDataSent(@NonNull BluetoothDevice device, @NonNull Data data) {
            super.onDataSent(device, data);
        }
    };
}
