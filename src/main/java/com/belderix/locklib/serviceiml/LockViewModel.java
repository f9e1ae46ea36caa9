/*
 * Implements IViewMode by composing a scanner, a Nordic-based IBle link and a BleCommand, all
 * built in the constructor from one activity. Notifications are routed to a shared dispatcher.
 * Scans publish results through LiveData observed on that activity and end on an address match, an
 * explicit stopScan, or a timeout posted on the main-thread handler. startConnect chains
 * connecting, parsing the advertisement, two server requests and a BLE key check, reporting every
 * step through the caller's BleCallback. Values parsed or fetched along the way are stored in
 * shared preferences.
 */
package com.belderix.locklib.serviceiml;

import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pellerel.mylibra.api.CallBack;
import com.pellerel.mylibra.api.RequestManager;
import com.pellerel.mylibra.bean.BindDeviceInfoBean;
import com.pellerel.mylibra.bean.CodeBean;
import com.pellerel.mylibra.bean.RandomBean;
import com.pellerel.mylibra.bean.SendRandomBean;
import com.pellerel.mylibra.bean.SendRandomInfoBean;
import com.pellerel.mylibra.sputils.SPUtil;
import com.pellerel.mylibra.utils.ByteUtils;
import com.pellerel.mylibra.utils.LogUtils;
import com.belderix.locklib.command.BleLockKeyCheck;
import com.belderix.locklib.command.IBleCommand;
import com.belderix.locklib.entity.DiscoveredBluetoothDevice;
import com.belderix.locklib.notification.BleLockNotifyDispatcher;
import com.belderix.locklib.service.BleCallback;
import com.belderix.locklib.service.IBle;
import com.belderix.locklib.service.IScanner;
import com.belderix.locklib.service.IViewMode;
import com.belderix.locklib.service.ScannerCallBack;
import com.belderix.locklib.utils.BleLockCharacteristics;
import com.belderix.locklib.utils.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;

import org.json.JSONException;
import org.json.JSONObject;

public class LockViewModel implements IViewMode {
    /**
     * These scan type tags are passed to the scanner. Each timeout compares getType() with its own
     * tag, so it only stops the kind of scan that posted it.
     */
    private static final int SCANNERALL = 0;
    private static final int SCANNERMAC = 1;

    private IScanner scannerImpl;

    AppCompatActivity appCompatActivity;

    IBle bleImpl;

    IBleCommand bleCommand;
    BleLockNotifyDispatcher dispatcher;

    //扫描方法超时
    long outTimes = 30000L;
    /**
     * Main-looper handler for scan timeouts; a matched address and stopScan clear its pending
     * messages.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * bleImpl must exist before BleCommand, which keeps the reference. The BLE link gets the
     * dispatcher's mNotify, so lock notifications reach listeners registered through
     * getDispatcher().
     */
    public LockViewModel(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        scannerImpl = new ScannerImp(appCompatActivity);
        dispatcher = new BleLockNotifyDispatcher();
        bleImpl = new NordicBle(appCompatActivity, dispatcher.mNotify);
        bleCommand = new BleCommand(bleImpl);
    }

    /**
     * A plain alias of connect; startConnect goes through it.
     */
    public void checkconnect(DiscoveredBluetoothDevice target, final BleCallback<String> bleCallback) {
        connect(target, bleCallback);
    }


    @Override
    public boolean bluetoothEnabled() {
        return scannerImpl.getScannerStateLiveData().isBluetoothEnabled();
    }

    //连接锁和校验
    @Override
    public void startConnect(DiscoveredBluetoothDevice target, final BleCallback<String> bleCallback) {
        LogUtils.INSTANCE.debugInfo("startConnect");
        // Stopping the scan first also clears the scanner's device list and cancels any pending
        // scan timeout.
        stopScan();
        checkconnect(target, new BleCallback<String>() {
            @Override
            public void call(String json) {
                // TextUtils.isEmpty also treats null as empty, so a null or empty result from the
                // connection is reported as BLE_CONNECT_FAIL.
                if (!TextUtils.isEmpty(json)) {
                    bleCallback.onState(Code.STATE_BLE_CONNECTED);
                    //从广播数据中解析 mac 和 productid
                    byte[] macbytes = target.getScanResult().getScanRecord().getBytes();
                    byte[] bytes1 = new byte[3];
                    byte[] bytes2 = new byte[4];
                    byte[] bytes3 = new byte[4];
                    byte[] bytes4 = new byte[17];

                    // A record needs at least 28 bytes (11 + 17) so that every copy below stays in
                    // bounds. A shorter or null record reports BLE_CONNECT_FAIL and ends the flow
                    // before any server call.
                    if (macbytes == null || macbytes.length < 11 + bytes4.length) {
                        bleCallback.onState(Code.BLE_CONNECT_FAIL);
                        return;
                    }

                    System.arraycopy(macbytes, 0, bytes1, 0, bytes1.length);
                    System.arraycopy(macbytes, 3, bytes2, 0, bytes2.length);
                    System.arraycopy(macbytes, 7, bytes3, 0, bytes3.length);
                    // bytes4 is record[11..27].
                    System.arraycopy(macbytes, 11, bytes4, 0, bytes4.length);


                    byte[] bytes5 = new byte[2];
                    byte[] bytes6 = new byte[1];
                    byte[] macidbytes = new byte[6];
                    byte[] productidbytes = new byte[6];

                    System.arraycopy(bytes4, 2, bytes5, 0, bytes5.length);
                    System.arraycopy(bytes4, 4, bytes6, 0, bytes6.length);
                    // Within bytes4 the MAC is at offsets 5–10 and the product id at offsets
                    // 11–16, which is record[16..21] and record[22..27].
                    System.arraycopy(bytes4, 5, macidbytes, 0, macidbytes.length);
                    System.arraycopy(bytes4, 11, productidbytes, 0, productidbytes.length);
                    // The MAC becomes a 12-character hex string. The product id bytes are
                    // converted to hex and back, so they end up read as characters.
                    String mactmp = ByteUtils.bytesToHexString(macidbytes);

                    String productid = ByteUtils.hexStr2Str(ByteUtils.bytesToHexString(productidbytes));


                    // These preferences are written before any server call, so they remain even if
                    // the requests below fail.
                    SPUtil.Companion.getSPInstance().putSP("type", 1);
                    SPUtil.Companion.getSPInstance().putSP("mac", mactmp);
                    SPUtil.Companion.getSPInstance().putSP("productid", productid);
                    SPUtil.Companion.getSPInstance().putSP("unencrypt", 1);
                    //请求绑定码
                    HashMap<String, Object> params = new HashMap<>();
                    // The request's mac is the connection address from the scan result, not the
                    // MAC parsed above.
                    params.put("tpid", com.belderix.locklib.utils.Utils.tpId(target.getScanResult().getScanRecord()));
                    params.put("mac", target.getAddressImpl());
                    params.put("home_id", target.homeId);
                    params.put("lat", target.lat);
                    params.put("lon", target.lon);
                    // Two chained requests: the bind code first, then the random value inside its
                    // success path, reusing the same params. Any failure reports
                    // CHECK_RANDOM_FAIL. A response that is not valid JSON is logged and also
                    // reports CHECK_RANDOM_FAIL.
                    RequestManager.INSTANCE.onRequest("POST", params, "/api/enduser/bind/code", new CallBack() {

                        @Override
                        public void result(String json) {
                            try {
                                JSONObject jsonObjects = new JSONObject(json);
                                if (jsonObjects.has("data")) {
                                    String datajson = jsonObjects.getString("data");
                                    BindDeviceInfoBean bean = new Gson().fromJson(datajson, BindDeviceInfoBean.class);
                                    // The bind info is stored before the random request is sent,
                                    // so it remains even if that request fails.
                                    SPUtil.Companion.getSPInstance().putSP("activation_url", bean.getActivation_url());
                                    SPUtil.Companion.getSPInstance().putSP("bind_code", bean.getBind_code());
                                    SPUtil.Companion.getSPInstance().putSP("wifi_log_url", bean.getWifilog_url());


                                    //请求随机数
                                    RequestManager.INSTANCE.onRequest("POST", params, "/api/enduser/ble/encryption/random/", new CallBack() {
                                        @Override
                                        public void error(@NonNull CodeBean bean) {
                                            bleCallback.onState(Code.CHECK_RANDOM_FAIL);
                                        }

                                        @Override
                                        public void result(String json) {
                                            try {
                                                JSONObject jsonObjects = new JSONObject(json);
                                                if (jsonObjects.has("data")) {
                                                    String datajson = jsonObjects.getString("data");
                                                    RandomBean bean = new Gson().fromJson(datajson, RandomBean.class);
                                                    String random = bean.getRandom();
                                                    // Only random_key is kept, saved as randomid. The
                                                    // random value is wrapped in SendRandomBean under
                                                    // the tag "random" and serialized to JSON for the
                                                    // lock.
                                                    SPUtil.Companion.getSPInstance().putSP("randomid", bean.getRandom_key());
                                                    SendRandomInfoBean sendRandomInfoBean = new SendRandomInfoBean(random);
                                                    SendRandomBean sendRandomBean = new SendRandomBean("random", sendRandomInfoBean);
                                                    String s = new Gson().toJson(sendRandomBean);
                                                    // The key check continues over BLE with this view
                                                    // model, the same target and the caller's callback,
                                                    // so its outcome reaches the caller directly.
                                                    BleLockKeyCheck.sendKeycheck(LockViewModel.this, target, s.getBytes(), bleCallback);
                                                } else {
                                                    bleCallback.onState(Code.CHECK_RANDOM_FAIL);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                bleCallback.onState(Code.CHECK_RANDOM_FAIL);
                                            }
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
                        public void error(@NonNull CodeBean codeBean) {
                            bleCallback.onState(Code.CHECK_RANDOM_FAIL);
                        }
                    });
                } else {
                    bleCallback.onState(Code.BLE_CONNECT_FAIL);
                }
            }

            @Override
            public void onState(Code code) {
                // State codes from the connection layer pass straight through to the caller;
                // onResult is ignored.
                bleCallback.onState(code);
            }

            @Override
            public void onResult(String s) {
            }
        });
    }

    @Override
    public void writejson(byte[] data, @NonNull BleCallback<String> callback) {
        // Runs the same key check as the last step of startConnect, but with no target device.
        BleLockKeyCheck.sendKeycheck(this, null, data, callback);
    }

    //按地址扫描锁
    @Override
    public void scan(String keyAdress, @NonNull ScannerCallBack scannerCallBack) {
        List<ScanFilter> filters = new ArrayList<>();
        // Android combines a list of scan filters with OR, so results matching either the address
        // or the lock service UUID come back; the observer below keeps only the exact address. The
        // address is upper-cased because Android's filter accepts only upper-case MACs.
        filters.add(new ScanFilter.Builder().setDeviceAddress(keyAdress == null ? null : keyAdress.toUpperCase(Locale.US)).build());
        filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(BleLockCharacteristics.LOCK_SERVICE_UUID)).build());
        scannerImpl.startScan(SCANNERMAC, filters);
        // Old observers are removed first so that repeated scans do not stack callbacks on the
        // same activity.
        scannerImpl.getDevicesLiveData2().removeObservers(appCompatActivity);
        scannerImpl.getDevicesLiveData2().observe(appCompatActivity, nordicScanResults -> {
            for (DiscoveredBluetoothDevice device : nordicScanResults) {
                if (keyAdress != null) {
                    if (keyAdress.equalsIgnoreCase(device.getDevice().getAddress())) {
                        stopScan();
                        // Runnables posted with postDelayed carry message code 0, so this also
                        // cancels the pending timeout.
                        mHandler.removeMessages(0);
                        scannerCallBack.callDevice(device);
                    }
                }
            }
        });
        //超时处理
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scannerImpl.getScannerStateLiveData().isScanning()) {
                    if (scannerImpl.getType() == SCANNERMAC) {
                        stopScan();
                        scannerCallBack.onErro(Code.SCAN_FINISH);
                    }
                }
            }
        }, outTimes);
    }

    //扫描所有锁
    @Override
    public void scanAll(ScannerCallBack scannerCallBack) {
        scannerImpl.startScanAll(SCANNERALL);
        scannerImpl.getDevicesLiveData().removeObservers(appCompatActivity);
        scannerImpl.getDevicesLiveData().observe(appCompatActivity, nordicScanResults -> {
            // Every emission of the device list is passed on as it is. This scan has no match
            // condition and ends only through stopScan or the timeout.
            scannerCallBack.callDevices(nordicScanResults);
        });
        //超时处理
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scannerImpl.getScannerStateLiveData().isScanning()) {
                    if (scannerImpl.getType() == SCANNERALL) {
                        stopScan();
                        scannerCallBack.onErro(Code.SCAN_FINISH);
                    }
                }
            }
        }, outTimes);
    }

    @Override
    public void stopScan() {
        if (scannerImpl != null) {
            if (scannerImpl.getDevicesLiveData() != null) {
                scannerImpl.getDevicesLiveData().clearData();
            }
        }
        LogUtils.INSTANCE.debugInfo("蓝牙停止扫描");
        scannerImpl.stopScan();
        // Clearing handler messages cancels any pending timeout from scan or scanAll.
        mHandler.removeMessages(0);
    }
    @Override
    public void setOutTimes(long times) {
        this.outTimes = times;
    }

    public boolean isConnected() {
        // Only READY counts, so a link that is still connecting or initializing returns false.
        return bleImpl.getmConnectionState().getValue() == ConnectionState.State.READY;
    }

    @Override
    public void connect(DiscoveredBluetoothDevice target, BleCallback<String> bleCallback) {
        bleImpl.connect(target, bleCallback);
    }


    @Override
    public void disconnect() {
        bleImpl.disconnect();
    }

    @Override
    public void write(byte[] bytes, DataSentCallback dataSentCallback) {
        // Sends the bytes unchanged, without the 0x00 prefix that BleCommand adds to key commands.
        bleImpl.sendData(new Data(bytes), dataSentCallback);
    }

    @Override
    public IScanner getScannerImpl() {
        return scannerImpl;
    }

    public BleLockNotifyDispatcher getDispatcher() {
        return dispatcher;
    }
}
