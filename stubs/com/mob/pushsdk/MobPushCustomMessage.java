// Stand-in for MobPush (com.mob.pushsdk.MobPushCustomMessage): a pass-through (custom) message, delivered
// to MobPushReceiver.onCustomMessageReceive without showing a notification.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushCustomMessage implements Serializable {
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushCustomMessage(String content, HashMap<String, String> extrasMap) {
        this.content = content;
        this.extrasMap = extrasMap != null ? extrasMap : new HashMap<String, String>();
    }

    /**
     * Only the content can be read back in this stub; MobPush's class also gives the extras map.
     */
    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{content=" + content + ", extrasMap=" + extrasMap + "}";
    }
}
