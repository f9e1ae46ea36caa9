/*
 * Reacts to MobPush SDK callbacks. A custom message whose content is "NoLogin", or a notification
 * whose pushData JSON has pushWorkDesc equal to "logout", posts ReLoginEvent(true) on the default
 * EventBus. The "NoLogin" path also shows the account-ban toast. The opened and alias callbacks
 * only log, and the tags callback does nothing.
 */
package cn.com.elbelio.receiver

import android.content.Context

import cn.com.elbelio.R
import cn.com.elbelio.bean.event.ReLoginEvent
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MobPushChildRev:MobPushReceiver {
    override fun onCustomMessageReceive(context: Context?, mobPushCustomMessage: MobPushCustomMessage?) {
        LogPet.e("onCustomMessageReceive = $mobPushCustomMessage")
        mobPushCustomMessage?.let { mm ->
            try {
                // "OtherLogin" is matched but does nothing, and any other content is ignored as
                // well.
                when (mm.content) {
                    "OtherLogin" -> {}
                    "NoLogin" -> {
                        EventBus.getDefault().post(ReLoginEvent(true))
                        ToastPet.showShort(SysUtil.getString(R.string.account_ban))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onNotifyMessageReceive(context: Context?, mobPushNotifyMessage: MobPushNotifyMessage?) {
        LogPet.e("onNotifyMessageReceive = $mobPushNotifyMessage")
        mobPushNotifyMessage?.apply {
            // Only notifications whose extras hold a non-empty "pushData" string are examined
            // further.
            if (extrasMap.containsKey("pushData")){
                val pushData = extrasMap["pushData"] as String?
                if (!pushData.isNullOrEmpty()){
                    try {
                        // Invalid JSON or a missing pushWorkDesc key throws JSONException; the
                        // catch block below handles it, so no event is posted.
                        val json = JSONObject(pushData)
                        // The value is compared with equals, so only a string value of exactly
                        // "logout" triggers the re-login event.
                        if (json.get("pushWorkDesc") == "logout") {
                            EventBus.getDefault().post(ReLoginEvent(true))
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    override fun onNotifyMessageOpenedReceive(context: Context?, mobPushNotifyMessage: MobPushNotifyMessage?) {
        LogPet.e("onNotifyMessageOpenedReceive = $mobPushNotifyMessage")
    }

    override fun onTagsCallback(context: Context?, tags: Array<out String>?, code: Int, status: Int) {

    }

    override fun onAliasCallback(context: Context?, alias: String?, code: Int, status: Int) {
       LogPet.d("alias:${alias},$code,$status")
    }


}
