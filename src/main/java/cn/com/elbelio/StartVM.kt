/*
 * Requests the push SDK registration id asynchronously and stores it under "mobClientId" when the
 * callback arrives.
 */
package cn.com.elbelio

import androidx.lifecycle.ViewModel

import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SpUtil

import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCallback

class StartVM : ViewModel() {

    /**
     * 获取 mobClientId
     */
    fun getClientId() {
        MobPush.getRegistrationId(object : MobPushCallback<String?> {
            override fun onCallback(rid: String?) {
                LogPet.d("mob rid:$rid")
                // rid may be null and is written as given.
                SpUtil.putString("mobClientId", rid)
            }
        })
        val pushStopped: Boolean = MobPush.isPushStopped()
        LogPet.d("mob pushIsStop:$pushStopped")
    }

}
