/*
 * Runs the checks that must pass before the device screen may scan. Location services, Wi-Fi and
 * Bluetooth are tested in that order, and the first one that is off opens a dialog leading to its
 * system settings. Once all three are on, runtime permissions are requested. Results reach the
 * screen only through canScanListener, which gets true when scanning may start; a denied request
 * or a switched-off service posts nothing. The pending request is held in disposable and released
 * by its subscriber once the answer arrives.
 */
package cn.com.elbelio.device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.R
import cn.com.privemex.dialog.DialogPermission
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil

import com.pellerel.mylibra.utils.NetworkUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

class PermissionVM : ViewModel() {
    /**
     * Only ever posted true, so observers should read it as a go signal; no path here posts false.
     */
    val canScanListener = MutableLiveData<Boolean>()

    /**
     * Holds the subscription of the pending permission request so it can be released after the
     * answer.
     */
    private var disposable: Disposable? = null
    private fun dispose() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Asks for the two location permissions only. RxPermissions emits one Boolean, which is true
     * only when every requested permission is granted.
     */
    private fun openLocationPermission(activity: FragmentActivity) {
        disposable = RxPermissions(activity)
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe {
                LogPet.e("11111111111 $it")
                if (it) {
                    // postValue lets the value be set from whatever thread delivers the result.
                    canScanListener.postValue(true)
                }
                dispose()
            }
    }

    /**
     * Picks the permission set by SDK level. For example, SDK 29 asks for background, coarse and
     * fine location, while SDK 31 and up asks for the three Bluetooth permissions plus coarse and
     * fine.
     */
    private fun openBlueToothPermission(activity: FragmentActivity) {
        val permissions = when {
            // From Android 12 (S), scanning and connecting need the runtime Bluetooth permissions;
            // location is still requested alongside them.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }

            // On Android 10 (Q), background location is requested in addition to coarse and
            // fine; later versions do not allow it in the same request.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                arrayOf(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }

            else -> {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
        disposable = RxPermissions(activity)
            .request(*permissions).subscribe {
                if (it) {
                    canScanListener.postValue(true)
                }
                dispose()
            }
    }

    /**
     * Each check returns early after showing its dialog, so the caller must invoke this again once
     * the service is on. Permissions are requested only after all three checks pass.
     */
    fun checkSwitch(aty: BaseActivity) {
        if (!NetworkUtil.isOpenGps(aty)) {
            showLocationDialog(aty)
            return
        }
        if (!NetworkUtil.isWifi(aty)) {
            showWifiDialog(aty)
            return
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            showBleDialog(aty)
            return
        }
        openBlueToothPermission(aty)
    }

    /**
     * Same three switch checks as checkSwitch, but it signals readiness directly without
     * requesting runtime permissions.
     */
    fun checkSwitchOnly(aty: BaseActivity) {
        if (!NetworkUtil.isOpenGps(aty)) {
            showLocationDialog(aty)
            return
        }
        if (!NetworkUtil.isWifi(aty)) {
            showWifiDialog(aty)
            return
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            showBleDialog(aty)
            return
        }
        canScanListener.postValue(true)
    }


    fun checkGpsSwitch(aty: BaseActivity) {
        if (!NetworkUtil.isOpenGps(aty)) {
            showLocationDialog(aty)
            return
        }
        openLocationPermission(aty)
    }

    /**
     * Each show dialog method opens a DialogPermission whose confirm action launches the matching
     * system screen. The tag passed to show names the fragment in the fragment manager.
     */
    fun showWifiDialog(aty: BaseActivity) {
        DialogPermission(
            message = SysUtil.getString(R.string.open_wifi_msg),
            sureClick = {
                aty.startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
            },
        ).show(aty.supportFragmentManager, "showWifiDialog")
    }

    fun showLocationDialog(aty: BaseActivity) {
        DialogPermission(
            message = SysUtil.getString(R.string.open_location_msg),
            sureClick = {
                val intent = Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                aty.startActivity(intent)
            },
        ).show(aty.supportFragmentManager, "showLocationDialog")
    }

    fun showBleDialog(aty: BaseActivity) {
        DialogPermission(
            message = SysUtil.getString(R.string.open_blue_msg),
            sureClick = {
                val intent = Intent().apply {
                    // Asks the system to show its own prompt for turning Bluetooth on. The outcome
                    // is not awaited, because plain startActivity is used.
                    action = BluetoothAdapter.ACTION_REQUEST_ENABLE
                }
                aty.startActivity(intent)
            },
        ).show(aty.supportFragmentManager, "showBleDialog")
    }
}
