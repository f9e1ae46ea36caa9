// Stand-in for MobPush (com.mob.pushsdk.MobPushNotifyMessage): a notification message, delivered to
// MobPushReceiver.onNotifyMessageReceive when it arrives.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushNotifyMessage implements Serializable {
    private final String title;
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(String title, String content, HashMap<String, String> extrasMap) {
        this.title = title;
        this.content = content;
        this.extrasMap = extrasMap != null ? extrasMap : new HashMap<String, String>();
    }

    /**
     * Only the extras can be read back in this stub; MobPush's class also has getters for title
     * and content.
     */
    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{title=" + title + ", content=" + content + ", extrasMap=" + extrasMap + "}";
    }
}
