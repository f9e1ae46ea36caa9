// Stand-in for the Mob SDK collector base (com.mob.commons.a.c). A collector takes a sample in a(),
// schedules its next run in b() through a(long), and hands collected data on with a(String, HashMap).
// Runs happen on one background thread. No Mob server is reachable here, so handed-on data is logged
// instead of being uploaded.
package com.mob.commons.a;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.mob.MobSDK;
import com.mob.tools.MobLog;

import java.util.HashMap;

public abstract class c {
    private static final String PREFS = "mob_commons";
    private static Handler handler;

    private final String name;
    private final int defaultPeriod;
    private final String periodKey;

    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            a();
            b();
        }
    };

    /**
     * @param name          the collector's name, used in logs
     * @param defaultPeriod seconds between collections when no period is set under periodKey
     * @param periodKey     preferences key of the period in seconds
     * @param firstDelay    seconds before the first run (nothing here starts a collector)
     */
    public c(String name, int defaultPeriod, String periodKey, int firstDelay) {
        this.name = name;
        this.defaultPeriod = defaultPeriod;
        this.periodKey = periodKey;
    }

    /** Takes one sample. */
    protected abstract void a();

    /** Schedules the next run, usually through a(long). */
    protected abstract void b();

    /** Resets the collector's own state after its data was handed on. */
    protected abstract void j();

    /** Period in seconds; 0 or less means the collector is switched off. */
    protected long k() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return defaultPeriod;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(periodKey, defaultPeriod);
    }

    /** Runs a() then b() again after delaySeconds. */
    protected void a(long delaySeconds) {
        Handler h = handler();
        h.removeCallbacks(run);
        h.postDelayed(run, Math.max(0, delaySeconds) * 1000L);
    }

    /** Hands collected data on, then resets the collector. */
    protected void a(String type, HashMap<String, Object> data) {
        MobLog.getInstance().d(name + " hands on " + type + ": " + data.size() + " entries");
        j();
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("MobCommons");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
