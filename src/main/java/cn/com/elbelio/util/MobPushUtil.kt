/*
 * Stops or restarts MobPush, checking isPushStopped first so each call acts only when the state
 * differs.
 */
package cn.com.elbelio.util

import com.mob.pushsdk.MobPush

/**
 * MobPush 推送服务的停止与恢复
 */
class MobPushUtil {

    fun stopMobPush() {
        if (!MobPush.isPushStopped()) {
            MobPush.stopPush()
        }
    }

    fun reStartMobPush() {
        if (MobPush.isPushStopped()) {
            MobPush.restartPush()
        }
    }
}
