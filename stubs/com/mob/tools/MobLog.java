// Stand-in for the Mob SDK log (com.mob.tools.MobLog): writes to the Android log under the tag "MobLog".
package com.mob.tools;

import android.util.Log;

public class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog instance = new MobLog();

    public static MobLog getInstance() {
        return instance;
    }

    public int d(Throwable t) {
        return Log.d(TAG, Log.getStackTraceString(t));
    }

    public int d(String msg) {
        return Log.d(TAG, msg);
    }
}
