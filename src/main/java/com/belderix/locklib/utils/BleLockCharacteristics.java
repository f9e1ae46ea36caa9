package com.belderix.locklib.utils;

import java.util.UUID;

/**
 * 锁的 GATT 服务和特征
 */
public class BleLockCharacteristics {
    //服务，也是广播里的服务 UUID
    public static final UUID LOCK_SERVICE_UUID = UUID.fromString("00000922-0000-1000-8000-00805f9b34fb");
    //写命令，设备的回复也按它分发
    public static final UUID COMMAND_UUID = UUID.fromString("0000aab1-0000-1000-8000-00805f9b34fb");
    //通知
    public static final UUID NOTIFICATION_UUID = UUID.fromString("0000aab2-0000-1000-8000-00805f9b34fb");
}
