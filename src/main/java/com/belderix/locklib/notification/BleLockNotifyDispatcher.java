/*
 * Routes BLE notifications to registered callbacks. Observers are kept per characteristic UUID
 * string and then per key. The constructor creates only two characteristic entries, and
 * addObserver and removeObserver expect the UUID to be one of them. mNotify accepts a notification
 * only when the device's string form equals one fixed value. dispatch then forwards only the aab1
 * characteristic, wrapping the Data and calling every callback stored under key "1".
 */
package com.belderix.locklib.notification;

import android.util.Log;

import com.pellerel.mylibra.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import no.nordicsemi.android.ble.data.Data;

public class BleLockNotifyDispatcher {
    private final String TAG = "BleLockNotifyDispatcher";

    /**
     * The outer map is concurrent; the inner maps are plain HashMaps created once in the
     * constructor.
     */
    private Map<String, Map<String, List<Callback<BleLockNotify>>>> mCharacterObserverMap = new ConcurrentHashMap<>();// Observers
    public BleNotifyResponse mNotify = (device, uuid, data) -> {

        if ("00000922-0000-1000-8000-00805f9b34fb".equals(device.toString())) {
            dispatch(uuid, data);
        } else {
            Log.i(TAG, "unknown notification");
        }
    };


    public BleLockNotifyDispatcher() {
        mCharacterObserverMap.put("0000aab1-0000-1000-8000-00805f9b34fb", new HashMap<>());
        mCharacterObserverMap.put("0000aab2-0000-1000-8000-00805f9b34fb", new HashMap<>());

    }

    public void disableCharacterNotify() {
    }

    /**
     * The same callback may be added twice and is then called twice per notification. A UUID with
     * no entry from the constructor leaves keyObserverMap null, and the call fails here.
     */
    public void addObserver(UUID uuid, String key, Callback<BleLockNotify> callback) {
        Log.e("===>", uuid.toString());
        Map<String, List<Callback<BleLockNotify>>> keyObserverMap = mCharacterObserverMap.get(uuid.toString());
        List<Callback<BleLockNotify>> callbacks = keyObserverMap.get(key);
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<Callback<BleLockNotify>>();
            keyObserverMap.put(key, callbacks);
        }
        callbacks.add(callback);
    }

    /**
     * Removes one occurrence of the callback; an unknown key is ignored.
     */
    public void removeObserver(UUID uuid, String key, Callback<BleLockNotify> callback) {
        Map<String, List<Callback<BleLockNotify>>> keyObserverMap = mCharacterObserverMap.get(uuid.toString());
        List<Callback<BleLockNotify>> callbacks = keyObserverMap.get(key);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }


    /**
     * The Data is wrapped before the UUID is checked, even when the UUID turns out to be unknown.
     */
    public void dispatch(UUID uuid, Data notify) {
        BleLockNotify lockNotify = BleLockNotify.fromLengthBytess(notify);
        switch (uuid.toString()) {
            case "0000aab1-0000-1000-8000-00805f9b34fb":
                LogUtils.INSTANCE.debugInfo("分发蓝牙notify");
                dispatch(uuid, lockNotify);
                break;
            default:
                Log.i(TAG, "unknown notification");
                break;
        }
    }

    /**
     * Callbacks under other keys are never reached by this path. CopyOnWriteArrayList lets a
     * callback add or remove observers during the loop without disturbing it.
     */
    protected void dispatch(UUID uuid, BleLockNotify notify) {
        Map<String, List<Callback<BleLockNotify>>> keyObserverMap = mCharacterObserverMap.get(uuid.toString());

        List<Callback<BleLockNotify>> callbacks = keyObserverMap.get("1");
        if (callbacks == null) {
            return;
        }

        for (Callback<BleLockNotify> callback : callbacks) {
            callback.call(notify);
        }
    }

    /**
     * Example: "0000aab1-0000-1000-8000-00805f9b34fb" gives "0000aab1".
     */
    protected String getShortUUID(UUID uuid) {
        String value = uuid.toString();
        return value.substring(0, 8);
    }
}
