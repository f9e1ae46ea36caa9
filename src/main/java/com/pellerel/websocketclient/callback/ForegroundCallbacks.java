/*
 * Tracks whether the app is in the foreground from activity resume and pause events, and tells
 * registered listeners on each switch. A resume marks the app as foreground at once and cancels
 * any pending check. A pause schedules a check on the main looper, which fires the background
 * callback only if no activity resumed in between. Listeners sit in a copy-on-write list, so one
 * can be added while callbacks are running. The instance sees no events until init has registered
 * it with the Application.
 */
package com.pellerel.websocketclient.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听 app 前后台切换
 * The app counts as background only when no activity has resumed within CHECK_DELAY of the last
 * pause, so moving between two activities is not reported.
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final long CHECK_DELAY = 500;
    /**
     * Created on the first init call; later calls ignore their Application argument and return
     * this same object.
     */
    private static ForegroundCallbacks instance;

    /**
     * The app starts as background and paused, so the first activity to resume reports foreground.
     */
    private boolean foreground = false, paused = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Runnable check;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * 初始化，注册到 Application；重复调用返回同一个实例
     */
    public static ForegroundCallbacks init(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Only a change from background to foreground notifies listeners. A resume while already
        // in the foreground, such as arriving at a second activity, stays silent.
        boolean wasBackground = !foreground;
        foreground = true;
        // Removing the pending check here is what stops a quick switch between activities from
        // reporting background.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Example: activity A pauses at t=0 and B resumes at t=100 ms. The check is removed before
        // its 500 ms run, so listeners hear nothing. Without a resume, background is reported at
        // t=500 ms.
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // The flags are read when the check runs, not when it is posted, so background
                // fires only if the app is still marked foreground and paused at that moment.
                if (foreground && paused) {
                    foreground = false;
                    for (Listener l : listeners) {
                        l.onBecameBackground();
                    }
                }
            }
        }, CHECK_DELAY);
    }

    /**
     * Only resume and pause drive the state; the other lifecycle events are ignored.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
