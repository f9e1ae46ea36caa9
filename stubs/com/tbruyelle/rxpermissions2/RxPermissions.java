// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): asks for runtime permissions
// and emits once whether all of them are granted. Permissions already granted answer at once; the
// others are requested from the activity through its ActivityResultRegistry, and the answer comes
// when the activity receives the permission result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once when every permission is granted, else false, then completes. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                // An empty list of permissions passes this check and emits true here, unlike
                // RxPermissions, which throws IllegalArgumentException as soon as request is
                // called with no permission.
                if (allGranted(permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                // 权限请求须在主线程发起
                Runnable ask = new Runnable() {
                    @Override
                    public void run() {
                        ask(permissions, emitter);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ask.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(ask);
                }
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void ask(final String[] permissions, final ObservableEmitter<Boolean> emitter) {
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "rx_permissions#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        boolean granted = !result.isEmpty();
                        for (String p : permissions) {
                            if (!Boolean.TRUE.equals(result.get(p))) {
                                granted = false;
                            }
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }
                });
        launcher[0].launch(permissions);
    }
}
