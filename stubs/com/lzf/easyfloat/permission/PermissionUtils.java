// Stand-in for EasyFloat (com.lzf.easyfloat.permission.PermissionUtils): checks and requests the
// permission to draw over other apps. The request opens the system's overlay settings page for this
// app; when the user comes back, the result says whether the permission is now on. The answer goes to
// the app's own OnPermissionResult (cn.com.elbelio.widget.floatview), which its caller passes.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.com.elbelio.widget.floatview.OnPermissionResult;

import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtils {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestPermission(final Activity activity, final OnPermissionResult onPermissionResult) {
        if (checkPermission(activity)) {
            onPermissionResult.permissionResult(true);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        if (!(activity instanceof ComponentActivity)) {
            // 无法得知返回时机：只打开设置页
            activity.startActivity(intent);
            return;
        }
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "easyfloat_permission#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        launcher[0].unregister();
                        onPermissionResult.permissionResult(checkPermission(activity));
                    }
                });
        launcher[0].launch(intent);
    }
}
