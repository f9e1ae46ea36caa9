// Stand-in for MobPush (com.mob.pushsdk.MobPush): registration id, push on/off switch and the
// registered receivers. No push service is reachable here: the id is made on the device, and no
// message arrives.
package com.mob.pushsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final String PREFS = "mob_push";
    private static final String KEY_RID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    /**
     * The id is made once per install and kept in preferences. It is answered on the main thread
     * after this call returns; before MobSDK.init and the policy grant there is none (null).
     */
    public static void getRegistrationId(final MobPushCallback<String> callback) {
        final Context context = MobSDK.getContext();
        final String rid;
        if (context == null || !MobSDK.isPolicyGranted()) {
            rid = null;
        } else {
            SharedPreferences sp = prefs(context);
            String stored = sp.getString(KEY_RID, null);
            if (stored == null) {
                stored = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_RID, stored).apply();
            }
            rid = stored;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(rid);
            }
        });
    }

    public static boolean isPushStopped() {
        Context context = MobSDK.getContext();
        return context != null && prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush() {
        setStopped(true);
    }

    public static void restartPush() {
        setStopped(false);
    }

    private static void setStopped(boolean stopped) {
        Context context = MobSDK.getContext();
        if (context != null) {
            prefs(context).edit().putBoolean(KEY_STOPPED, stopped).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
