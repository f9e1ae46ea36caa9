// Stand-in for the Mob SDK (com.mob.MobSDK): keeps the application context and the user's answer to
// the privacy policy, which the push part and the commons collectors read.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static volatile boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    // 隐私政策弹窗的结果
    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
