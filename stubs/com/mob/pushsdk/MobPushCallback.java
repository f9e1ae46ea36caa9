// Stand-in for MobPush (com.mob.pushsdk.MobPushCallback): callback that receives one asynchronous result.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
