/*
 * Receives each notification with its service UUID, characteristic UUID and payload.
 */
package com.belderix.locklib.notification;

import java.util.UUID;

import no.nordicsemi.android.ble.data.Data;

/**
 * 底层收到的通知：服务 UUID、特征 UUID 和数据
 */
public interface BleNotifyResponse {
    void onNotify(UUID service, UUID characteristic, Data data);
}
