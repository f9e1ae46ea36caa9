package cn.com.elbelio.device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import cn.com.elbelio.Screens
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import standin.lock.StandInLock

/**
 * The phone's radios as the add-device flow needs them, through Robolectric's shadows: Bluetooth,
 * location and Wi-Fi on, and a stand-in lock advertising until [off]; a GATT connection to it is
 * handed to the lock, which then answers what the app writes.
 */
object LockRadio {

    private val main = Handler(Looper.getMainLooper())
    private val advertising = ArrayList<Runnable>()

    fun on(wifi: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED))
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(wifi)
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)) // 粘性：注册即收到
    }

    /**
     * Start step: radios on and a lock advertising, in place of the one before (one lock in front
     * of the phone at a time); [secrets] is "<its secret>[/<the maker's record of it>]".
     */
    fun lock(address: String, secrets: String) {
        off()
        on("HomeWifi")
        val own = secrets.substringBefore('/')
        Screens.server.registerLock(address, secrets.substringAfter('/', own))
        advertise(StandInLock(address, "R31001", own, "HomeWifi"))
    }

    /** The phone reports its Wi-Fi state, as it does when a screen starts listening. */
    fun wifiChanged() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
    }

    /** The lock advertises every 300 ms and accepts GATT connections. */
    fun advertise(lock: StandInLock) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(lock.address)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadowGatt = shadowOf(gatt)
            val service = lock.service()
            shadowGatt.addDiscoverableService(service)
            shadowGatt.allowCharacteristicNotification(service.getCharacteristic(StandInLock.NOTIFY))
            shadowGatt.setGattCallback(lock.serve(gatt, shadowGatt.gattCallback))
            main.post { shadowGatt.notifyConnection(lock.address) }
        }
        val record = ScanRecord.parseFromBytes(lock.advertisement())
        val tick = object : Runnable {
            override fun run() {
                adapter.bluetoothLeScanner?.let {
                    // 正在扫描的才收到这次广播
                    val result = ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos())
                    shadowOf(it).scanCallbacks.toList().forEach { scan -> scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
                }
                main.postDelayed(this, 300)
            }
        }
        advertising += tick
        main.post(tick)
    }

    fun off() {
        advertising.forEach { main.removeCallbacks(it) }
        advertising.clear()
    }
}
