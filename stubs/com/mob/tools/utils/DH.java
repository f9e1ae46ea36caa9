// Stand-in for the Mob SDK device helper (com.mob.tools.utils.DH): a requester names the device facts
// it wants (screen brightness, brightness mode, battery state); request() reads them from the system
// settings and the sticky battery broadcast and answers the responder on the main thread.
package com.mob.tools.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashMap;

public class DH {

    private final Context context;
    private boolean brightness;
    private boolean brightnessMode;
    private boolean batteryState;

    private DH(Context context) {
        this.context = context;
    }

    public static DH requester(Context context) {
        return new DH(context);
    }

    public interface DHResponder {
        void onResponse(DHResponse response);
    }

    public DH getScreenBrightness() {
        brightness = true;
        return this;
    }

    public DH getScreenBrightnessMode() {
        brightnessMode = true;
        return this;
    }

    public DH getBatteryState() {
        batteryState = true;
        return this;
    }

    public void request(final DHResponder responder) {
        final DHResponse response = new DHResponse();
        if (brightness) {
            response.screenBrightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, -1);
        }
        if (brightnessMode) {
            response.screenBrightnessMode = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, -1);
        }
        if (batteryState) {
            response.batteryState = readBattery();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                responder.onResponse(response);
            }
        });
    }

    // 电池状态：粘性广播的全部附加值
    private HashMap<String, Object> readBattery() {
        HashMap<String, Object> map = new HashMap<>();
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                map.put(key, extras.get(key));
            }
        }
        return map;
    }

    public static class DHResponse {
        private int screenBrightness = -1;
        private int screenBrightnessMode = -1;
        private HashMap<String, Object> batteryState = new HashMap<>();

        public int getScreenBrightness() {
            return screenBrightness;
        }

        public int getScreenBrightnessMode() {
            return screenBrightnessMode;
        }

        public HashMap<String, Object> getBatteryState() {
            return batteryState;
        }
    }
}
