/*
 * Drives a Bluetooth device from an activity through one shared instance. init requests the
 * Bluetooth and location permissions and creates the LockViewModel that every other method
 * delegates to, so init must run first. Scans and connections report results and Code states
 * through BleCallback. connect chains a provisioning sequence: the server checks the device's
 * cipher, the returned ble_key is stored, a plain cipher_reply and then the encrypted Wi-Fi
 * settings are written, and after a delay the server's bind status is polled until a device_id
 * appears or ten requests have gone. The encrypt flag, both timers and count are instance fields
 * of the singleton, so overlapping connect runs share them.
 */
package com.belderix.locklib;

import android.Manifest;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.pellerel.mylibra.api.CallBack;
import com.pellerel.mylibra.api.RequestManager;
import com.pellerel.mylibra.bean.CodeBean;
import com.pellerel.mylibra.bean.WifiBean;
import com.pellerel.mylibra.sputils.SPUtil;
import com.pellerel.mylibra.utils.AESUtils;
import com.pellerel.mylibra.utils.LogUtils;
import com.belderix.locklib.entity.DiscoveredBluetoothDevice;
import com.belderix.locklib.service.BleCallback;
import com.belderix.locklib.service.IViewMode;
import com.belderix.locklib.service.ScannerCallBack;
import com.belderix.locklib.serviceiml.LockViewModel;
import com.belderix.locklib.utils.Code;
import com.belderix.locklib.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * 单例入口
 */
public class BleLockManager {
    /**
     * Polls bind status after the Wi-Fi settings are sent. A new polling run replaces it, and it
     * is cancelled on success, after the tenth reply, or on the eleventh tick.
     */
    private  Timer timers;
    /**
     * Number of polling ticks in the current run. It is reset to 0 before each run, and a tick
     * above 10 stops polling.
     */
    private int count = 0;
    AppCompatActivity appCompatActivity;
    /**
     * Created by init. Every delegating method dereferences it, so calling any of them before init
     * throws a NullPointerException.
     */
    IViewMode bleViewModel;
    /**
     * Ten-second delay between the Wi-Fi write succeeding and the first bind-status request.
     */
    private CountDownTimer timer;
    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share the same timers, flag and view model.
     */
    private static final BleLockManager mInstance = new BleLockManager();
    /**
     * Request code sent with the permission request. The activity's onRequestPermissionsResult
     * receives it back with the user's answer.
     */
    private static final int REQUEST_ACCESS_FINE_LOCATION = 1022;

    private BleLockManager() {
    }

    public static BleLockManager getInstance() {
        return mInstance;
    }

    public void init(AppCompatActivity activity) {
        this.appCompatActivity = activity;
        // Replaces any earlier view model, and from then on this manager delegates only to the new
        // one.
        bleViewModel = new LockViewModel(activity);
        // The permission request is asynchronous, so init returns before the user answers.
        onGrantLocationPermissionClicked();
        LogUtils.INSTANCE.debugInfo("蓝牙初始化成功");
    }


    public void onGrantLocationPermissionClicked() {
        Utils.markLocationPermissionRequested(appCompatActivity);
        initPermission();
    }

    private void initPermission() {
        List<String> permissionList = new ArrayList<>();
        // Android 12 (API 31) and later need the Bluetooth scan, advertise and connect runtime
        // permissions on top of location. Earlier versions only need location for scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        ActivityCompat.requestPermissions(appCompatActivity, permissionList.toArray(new String[0]), REQUEST_ACCESS_FINE_LOCATION);

    }

    /**
     * 扫描设备
     *
     * @param binding_code
     * @param callback
     */
    public void scanDevice(String binding_code, BleCallback<DiscoveredBluetoothDevice> callback) {
        // Each device that matches binding_code goes to callback.call, and errors become onState
        // codes. List results are ignored, and this variant does not check whether Bluetooth is
        // on.
        bleViewModel.scan(binding_code, new ScannerCallBack() {

            @Override
            public void callDevice(DiscoveredBluetoothDevice device) {
                callback.call(device);
            }

            @Override
            public void callDevices(List<DiscoveredBluetoothDevice> device) {

            }

            @Override
            public void onErro(Code code) {
                callback.onState(code);
            }
        });
    }

    public void scanDevice(BleCallback<List<DiscoveredBluetoothDevice>> callback) {
        // Unlike the binding-code scan, this checks Bluetooth first and reports BLETOOTHENABLE
        // without scanning when it is off.
        if (bluetoothEnabled()) {
            bleViewModel.scanAll(new ScannerCallBack() {

                @Override
                public void callDevice(DiscoveredBluetoothDevice device) {

                }

                @Override
                public void callDevices(List<DiscoveredBluetoothDevice> device) {
                    // The list from the view model goes to the caller unchanged.
                    callback.call(device);

                   if (device != null && !device.isEmpty() && device.get(0).getScanResult() != null
                           && device.get(0).getScanResult().getScanRecord() != null) {
                       device.get(0).getScanResult().getScanRecord().getBytes();
                   }
                }

                @Override
                public void onErro(Code code) {
                    callback.onState(code);
                }
            });
        } else {
            callback.onState(Code.BLETOOTHENABLE);
        }
    }

    /**
     * 连接超时
     *
     * @param times
     */
    public BleLockManager timeout(long times) {
        // Returns this so a timeout can be chained before a scan or connect, e.g.
        // getInstance().timeout(15000).connect(...).
        bleViewModel.setOutTimes(times);
        return this;
    }


    /**
     * 蓝牙可用性
     */
    public boolean bluetoothEnabled() {
        return bleViewModel.bluetoothEnabled();
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        bleViewModel.stopScan();
    }


    /**
     * 退出解绑定
     */
    public void onCleared() {
        // The connect flow calls this itself when polling ends, alongside onDisconnects.
        bleViewModel.getScannerImpl().onCleared();
    }

    /**
     * 注册解绑定
     */
    public void onRegister() {
        bleViewModel.getScannerImpl().onRegister();
    }

    public IViewMode getBlestate() {
        return bleViewModel;
    }


    /**
     * 断开连接
     */
    public void onDisconnects() {
        // The polling code calls this on bind success, on bind failure and from cancelTimer.
        bleViewModel.disconnect();
    }


    /**
     * 请求wifi连接
     *
     * @param wifiBean
     * @param data
     */
    public void connect(Retrofit service, DiscoveredBluetoothDevice data, WifiBean wifiBean, BleCallback<String> bleCallback) {
        // Four stages follow, each nested in the previous callback: BLE connect, cipher
        // verification over HTTP, two BLE writes, then delayed bind-status polling. A failure
        // before polling ends the chain with one onState code.
        if (bluetoothEnabled()) {
            // Passes the caller's Retrofit to RequestManager before the verify and bind-status
            // requests below are issued through RequestManager.
            RequestManager.INSTANCE.reInitService(service);
            // Connection states go straight to bleCallback through onState below. call receives
            // the device's JSON reply carrying the cipher.
            bleViewModel.startConnect(data, new BleCallback<String>() {
                @Override
                public void call(String val) {
                    try {
                        JSONObject jsonObject = new JSONObject(val);

                        JSONObject jsonObject1 = null;
                        if (jsonObject.has("data")) {
                            jsonObject1 = jsonObject.getJSONObject("data");
                        }
                        // A reply without "data" or without "cipher" reports CHECK_RANDOM_FAIL. A
                        // reply that is not valid JSON also reports CHECK_RANDOM_FAIL.
                        if (jsonObject1 != null && jsonObject1.has("cipher")) {
                            // Reported before the server check, so callers see
                            // CHECK_CONNECTION_SUCCESS even when verification later ends in
                            // CHECK_CONNECTION_FAIL.
                            bleCallback.onState(Code.CHECK_CONNECTION_SUCCESS);
                            String cipher = jsonObject1.getString("cipher");
                            // random_key is whatever is stored under "randomid" at the moment the
                            // device reply arrives.
                            String randomId = SPUtil.Companion.getSPInstance().getSting("randomid");
                            HashMap<String, Object> stringObjectMap = new HashMap<>();
                            // Without a scan record, type, tpid and mac are left out, and only
                            // cipher and random_key are sent.
                            if(data.getScanResult().getScanRecord()!= null){
                                stringObjectMap.put("type", Utils.type(data.getScanResult().getScanRecord())); // 产品关键参数信息
                                stringObjectMap.put("tpid", Utils.tpId(data.getScanResult().getScanRecord()));// 产品关键参数信息
                                stringObjectMap.put("mac", data.getAddressImpl());// 产品关键参数信息
                            }
                            stringObjectMap.put("cipher", cipher);
                            stringObjectMap.put("random_key", randomId); // 随机字符串
                            RequestManager.INSTANCE.onRequest("POST", stringObjectMap, "/api/enduser/ble/encryption/verify/", new CallBack() {
                                @Override
                                public void result(String result) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        int code = jsonObject.getInt("code");
                                        JSONObject datas = jsonObject.getJSONObject("data");
                                        // The key exchange counts as done only with code 0 and a
                                        // ble_key present. Otherwise the result is
                                        // CHECK_CONNECTION_FAIL, as does a missing "data" object
                                        // or a malformed reply.
                                        if (code == 0&& datas.has("ble_key")) {
                                            String ble_key = datas.getString("ble_key");
                                            // Stored before either write, because write reads
                                            // ble_key from preferences to pick the AES key.
                                            SPUtil.Companion.getSPInstance().putSP("ble_key", ble_key);

                                            JSONObject result_json = new JSONObject();
                                            result_json.put("type", "cipher_reply");
                                            JSONObject replyData = new JSONObject();
                                            replyData.put("error_code", 0);
                                            result_json.put("data", replyData);

                                            // Cleared so the cipher_reply goes as plain bytes.
                                            // write reads the field synchronously, so setting it
                                            // to true later does not affect this write.
                                            encrypt = false;
                                            // This write's states, including
                                            // DEVICE_CONNECT_SUCCESS, go straight to the caller's
                                            // bleCallback. The Wi-Fi write below is issued without
                                            // waiting for this one to finish.
                                            write(result_json.toString(),bleCallback);

                                            // The caller's wifiBean is changed in place, filled
                                            // with the stored activation, binding and log URLs
                                            // before Gson serializes the whole bean.
                                            wifiBean.getData().setActivate_url(SPUtil.Companion.getSPInstance().getSting("activation_url"));
                                            wifiBean.getData().setBinding_code(SPUtil.Companion.getSPInstance().getSting("bind_code"));
                                            wifiBean.getData().setWifilog_url(SPUtil.Companion.getSPInstance().getSting("wifi_log_url"));
                                            String wifiJson = new Gson().toJson(wifiBean);
                                            if(TextUtils.isEmpty(wifiJson)){
                                                return;
                                            }
                                            // Set so the Wi-Fi JSON is AES-encrypted when
                                            // unencrypt is 1 and a ble_key exists. The field stays
                                            // true for any later write call.
                                            encrypt = true;
                                            
                                            write(wifiJson, new BleCallback<String>() {
                                                @Override
                                                public void call(String val2) {

                                                }

                                                @Override
                                                public void onState(Code codes) {
                                                    //写入json状态回调
                                                    if (codes.getCode() == Code.DEVICE_CONNECT_SUCCESS.getCode()) {
                                                        // Only a successful Wi-Fi write starts the delay and
                                                        // polling. The caller first learns of it as
                                                        // SEND_KEY_CHECK_SUCCESS.
                                                        bleCallback.onState(Code.SEND_KEY_CHECK_SUCCESS);
                                                        // A countdown left from an earlier run is cancelled
                                                        // so that only one delay leads to polling.
                                                        if(timer != null){
                                                            LogUtils.INSTANCE.debugInfo("timer已经初始化");
                                                            timer.cancel();
                                                            timer = null;
                                                        }
                                                        // Ten seconds with empty one-second ticks; only
                                                        // onFinish does any work.
                                                        timer = new CountDownTimer(10000, 1000) {
                                                            @Override
                                                            public void onTick(long millisUntilFinished) {

                                                            }

                                                            @Override
                                                            public void onFinish() {

                                                                // Cancels an earlier polling Timer so two runs never
                                                                // poll at once, then count restarts at 0.
                                                                if (timers != null) {
                                                                    timers.cancel();
                                                                }
                                                                count = 0;
                                                                timers = new Timer();
                                                                // The first tick comes 3 s after the countdown ends,
                                                                // then one every 3 s, on the Timer's own thread.
                                                                // Tick n fires about 10 + 3n seconds after the Wi-Fi
                                                                // write succeeded, so tick 10 sends at about 40 s
                                                                // and tick 11 stops at about 43 s.
                                                                timers.schedule(new TimerTask() {
                                                                    @Override
                                                                    public void run() {
                                                                        // count is a field of the singleton and is reset when
                                                                        // polling starts. Each response is judged by the tick
                                                                        // that sent its request.
                                                                        count++;
                                                                        // The eleventh tick sends nothing. It cancels this
                                                                        // task and calls cancelTimer, which clears the
                                                                        // scanner, disconnects and cancels the Timer, and no
                                                                        // state reaches bleCallback.
                                                                        if(count > 10){
                                                                            cancel();
                                                                            cancelTimer();
                                                                            return;
                                                                        }
                                                                        final int sent = count;
                                                                        // Every tick sends the same mac, tpid and stored
                                                                        // bind_code.
                                                                        HashMap<String, Object> maps = new HashMap<>();
                                                                        maps.put("mac", data.getAddressImpl());// 产品关键参数信息
                                                                        maps.put("tpid", Utils.tpId(data.getScanResult().getScanRecord()));// 产品关键参数信息
                                                                        maps.put("bind_code", SPUtil.Companion.getSPInstance().getSting("bind_code"));
                                                                        RequestManager.INSTANCE.onRequest("POST", maps, "/api/enduser/bind/status", new CallBack() {
                                                                            @Override
                                                                            public void result(String result) {
                                                                                LogUtils.INSTANCE.debugInfo("返回结果");
                                                                                try {
                                                                                    JSONObject jsonObject2 = new JSONObject(result);
                                                                                    // A device_id is accepted as success on any tick.
                                                                                    // Otherwise, on the tenth request any reply or error
                                                                                    // ends polling with DEVICE_BIND_STATE_FAIL.
                                                                                    if (jsonObject2.getInt("code") == 0
                                                                                            && !TextUtils.isEmpty(jsonObject2.getJSONObject("data").getString("device_id"))) {
                                                                                        LogUtils.INSTANCE.debugInfo("进来了");
                                                                                        // Cleanup runs before onResult, so the caller gets
                                                                                        // the raw bind-status reply after the link is
                                                                                        // closed.
                                                                                        onCleared();
                                                                                        onDisconnects();
                                                                                        timers.cancel();
                                                                                        bleCallback.onResult(result);
                                                                                    } else {
                                                                                        LogUtils.INSTANCE.debugInfo("result"+count);
                                                                                        // On earlier ticks a reply without a device_id is
                                                                                        // ignored, and the next tick tries again.
                                                                                        if (sent == 10) {
                                                                                            onCleared();
                                                                                            onDisconnects();
                                                                                            timers.cancel();
                                                                                            bleCallback.onState(Code.DEVICE_BIND_STATE_FAIL);
                                                                                        }
                                                                                    }
                                                                                } catch (JSONException jsonException) {
                                                                                    jsonException.printStackTrace();
                                                                                    // A malformed reply before the tenth request is
                                                                                    // likewise retried on the next tick.
                                                                                    if (sent == 10) {
                                                                                        onCleared();
                                                                                        onDisconnects();
                                                                                        timers.cancel();
                                                                                        bleCallback.onState(Code.DEVICE_BIND_STATE_FAIL);
                                                                                    }
                                                                                }

                                                                            }

                                                                            @Override
                                                                            public void error(CodeBean errot) {
                                                                                LogUtils.INSTANCE.debugInfo("error"+count);
                                                                                // A request error before the tenth request is also
                                                                                // retried on the next tick.
                                                                                if (sent == 10) {
                                                                                    onCleared();
                                                                                    onDisconnects();
                                                                                    timers.cancel();
                                                                                    bleCallback.onState(Code.DEVICE_BIND_STATE_FAIL);
                                                                                }

                                                                            }
                                                                        });

                                                                    }
                                                                }, 3000, 3000);
                                                            }
                                                        }.start();

                                                    } else {
                                                        // For any state other than DEVICE_CONNECT_SUCCESS,
                                                        // the caller receives it unchanged and no polling
                                                        // starts.
                                                        bleCallback.onState(codes);
                                                    }
                                                }

                                                @Override
                                                public void onResult(String result) {


                                                }
                                            });

                                        } else {
                                            bleCallback.onState(Code.CHECK_CONNECTION_FAIL);
                                        }
                                    } catch (JSONException jsonException) {
                                        jsonException.printStackTrace();
                                        bleCallback.onState(Code.CHECK_CONNECTION_FAIL);
                                    }
                                }

                                @Override
                                public void error(CodeBean error) {
                                    // A request error during verification reports the same code as
                                    // a rejected cipher.
                                    bleCallback.onState(Code.CHECK_CONNECTION_FAIL);
                                }

                            });
                        } else {
                            bleCallback.onState(Code.CHECK_RANDOM_FAIL);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        bleCallback.onState(Code.CHECK_RANDOM_FAIL);
                    }

                }

                @Override
                public void onResult(String result) {

                }

                @Override
                public void onState(Code code) {
                    // Connection states from startConnect pass through unchanged.
                    bleCallback.onState(code);

                }
            });
        } else {
            // With Bluetooth off, nothing is connected and no request is sent.
            bleCallback.onState(Code.BLETOOTHENABLE);
        }

    }

    public void cancelTimer(){
        // Does nothing until polling has started once. After that, every call clears the scanner
        // and disconnects, even if polling has already stopped.
        if(timers != null){
            onCleared();
            onDisconnects();
            timers.cancel();
        }
    }

    /**
     * Chooses whether write encrypts. connect sets it just before each of its writes, and write
     * reads it synchronously at its start.
     */
    boolean encrypt = false;
    public void write(String val, BleCallback<String> writejsonCallback) {
        // The flag in effect is saved to preferences before the bytes are built.
        SPUtil.Companion.getSPInstance().putSP("encrypt",encrypt);
        // Encryption needs all three: a stored unencrypt equal to 1 (also the default when
        // absent), a non-empty ble_key, and encrypt true. Otherwise the string is sent as plain
        // bytes.
        int unencrypt = SPUtil.Companion.getSPInstance().getInt("unencrypt", 1);
        String ble_key = SPUtil.Companion.getSPInstance().getSting("ble_key");
        byte[] bytes = null;
        if ( unencrypt == 1 && !TextUtils.isEmpty(ble_key) && encrypt) {
            LogUtils.INSTANCE.debugInfo(""+ble_key.length());
            bytes = AESUtils.encrypt(ble_key, val);
        } else {
            // String.getBytes uses the platform default charset, which is UTF-8 on Android.
            bytes = val.getBytes();
        }
        Log.d("donghui", "" + bytes);
        // The view model reports the write's states back through writejsonCallback.
        bleViewModel.writejson(bytes, writejsonCallback);

    }

}
