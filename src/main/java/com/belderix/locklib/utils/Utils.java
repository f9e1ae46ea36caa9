/*
 * Gathers static checks used around BLE scanning: the Android version, the Bluetooth adapter
 * state, the system location state, and two flags in the private "locklib" preferences file. It
 * also parses the product id from an advertisement's manufacturer data. isLocationRequired and
 * markLocationNotRequired work as a pair: once the flag is written, location is no longer reported
 * as required.
 */
package com.belderix.locklib.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.location.LocationManagerCompat;

import java.nio.charset.StandardCharsets;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;

public class Utils {
    private static final String PREFS_LOCATION_NOT_REQUIRED = "location_not_required";
    private static final String PREFS_PERMISSION_REQUESTED = "permission_requested";

    public static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 手机没有蓝牙时也返回 false
     */
    public static boolean isBleEnabled() {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Android 6.0 以下扫描不需要定位，视为已打开
     */
    public static boolean isLocationEnabled(final Context context) {
        if (isMarshmallowOrAbove()) {
            final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // A missing LocationManager counts as location off.
            return lm != null && LocationManagerCompat.isLocationEnabled(lm);
        }
        return true;
    }

    /**
     * 定位是否是扫描的前提；默认需要，扫描时定位关着却仍有结果后标记为不需要
     */
    public static boolean isLocationRequired(final Context context) {
        // Below Android 6.0 this returns false, whatever the flag holds.
        return isMarshmallowOrAbove() && !prefs(context).getBoolean(PREFS_LOCATION_NOT_REQUIRED, false);
    }

    public static void markLocationNotRequired(final Context context) {
        prefs(context).edit().putBoolean(PREFS_LOCATION_NOT_REQUIRED, true).apply();
    }

    /**
     * 记录已经申请过定位权限
     */
    public static void markLocationPermissionRequested(final Context context) {
        prefs(context).edit().putBoolean(PREFS_PERMISSION_REQUESTED, true).apply();
    }

    /**
     * 厂商数据（去掉 2 字节厂商 id 后）：1 字节版本 + 6 字节 mac + 6 字节 ASCII 产品 id。
     * 返回产品 id，例如 "AC0001"；没有厂商数据时返回 null
     */
    public static String tpId(ScanRecord record) {
        byte[] data = manufacturerData(record);
        // 13 bytes is the minimum for the version, mac and id together: 1 + 6 + 6.
        if (data == null || data.length < 13) {
            return null;
        }
        // Bytes 7 to 12 are decoded as US-ASCII, which skips the version byte and the 6 mac bytes.
        // Any bytes after the first 13 are ignored.
        return new String(data, 7, 6, StandardCharsets.US_ASCII);
    }

    /**
     * 产品类型是产品 id 的前两位，例如 "AC0001" -> "AC"
     */
    public static String type(ScanRecord record) {
        String tpId = tpId(record);
        // The id from tpId is always 6 characters, so the first two always exist.
        return tpId == null ? null : tpId.substring(0, 2);
    }

    private static byte[] manufacturerData(ScanRecord record) {
        if (record == null) {
            return null;
        }
        SparseArray<byte[]> all = record.getManufacturerSpecificData();
        if (all == null || all.size() == 0) {
            return null;
        }
        // SparseArray keeps its keys sorted, so when several manufacturer entries exist, the one
        // with the lowest company id is used.
        return all.valueAt(0);
    }

    private static SharedPreferences prefs(final Context context) {
        // Both preference flags live in this file, and apply writes them asynchronously.
        return context.getSharedPreferences("locklib", Context.MODE_PRIVATE);
    }
}
