/*
 * Builds the two JSON commands sent to the lock over an IBle link and reports on them through
 * three separate callbacks. Each command is queued with sendData. Once the write completes, the
 * sent payload is passed back as text to the check callback. The state callback fires right after
 * queuing, and a JSON build error goes to the error callback instead.
 */
package com.belderix.locklib.serviceiml;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belderix.locklib.command.IBleCommand;
import com.belderix.locklib.notification.Callback;
import com.belderix.locklib.service.IBle;
import com.belderix.locklib.utils.Code;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

import org.json.JSONException;
import org.json.JSONObject;

public class BleCommand implements IBleCommand {

    IBle bleImpl;
    public BleCommand(IBle bleImpl) {
        this.bleImpl = bleImpl;
    }

    @Override
    public void sendcheckCommand(final Callback<String> checkcallback, final Callback<Code> statcallback, final Callback<Code> errocallback) {
        try {
            JSONObject data = new JSONObject();
            data.put("type", "1");
            Log.e("=====连接校验====",data.toString());
            bleImpl.sendData(new Data(data.toString().getBytes()), new DataSentCallback() {
                @Override
                public void onDataSent(@NonNull BluetoothDevice device, @NonNull Data data) {
                    Log.e("=====连接校验发送回调====",data.getStringValue(0));
                    // getStringValue(0) decodes the sent payload from offset 0, so the check
                    // callback receives the text that was written.
                    checkcallback.call(data.getStringValue(0));
                }
            });
            // This runs right after the write is queued and does not wait for it; onDataSent runs
            // later, when the queued write completes.
            statcallback.call(Code.STATE_CHECK_CONNECTION);
        } catch (JSONException e) {
            errocallback.call(Code.BLE_CONNECT_FAIL);
        }
    }

    @Override
    public void sendKeyCommand(String data, final Callback<String> checkcallback, final Callback<Code> statcallback, final Callback<Code> errocallback) {
        try {
            JSONObject sendData = new JSONObject();
            sendData.put("type", "2");
            sendData.put("data", data);

            byte[] bytes = sendData.toString().getBytes();
            // The frame is one 0x00 byte followed by the JSON bytes. For example, a 30-byte JSON
            // gives a 31-byte target with target[0] == 0x00 and the JSON at offsets 1–30.
            byte[] bytes2 = {0x00,};

            byte[] target=new byte[bytes.length+bytes2.length];
            System.arraycopy(bytes2, 0, target, 0, bytes2.length);
            System.arraycopy(bytes, 0, target, bytes2.length, bytes.length);

            bleImpl.sendData(new Data(target), new DataSentCallback() {
                @Override
                public void onDataSent(@NonNull BluetoothDevice device, @NonNull Data data) {
                    checkcallback.call(data.getStringValue(0));
                }
            });
            // This uses the same state code as the check command, and like it, fires before the
            // write completes.
            statcallback.call(Code.STATE_CHECK_CONNECTION);
        } catch (JSONException e) {
            errocallback.call(Code.SEND_KEY_CHECK_FAIL);
        }
    }

}
