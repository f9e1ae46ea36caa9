// Stand-in for MobPush (com.mob.pushsdk): a pass-through (custom) message, delivered to
// MobPushReceiver.onCustomMessageReceive without showing a notification.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushCustomMessage implements Serializable {
    private final String messageId;
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushCustomMessage(String messageId, String content, HashMap<String, String> extrasMap) {
        this.messageId = messageId;
        this.content = content;
        this.extrasMap = extrasMap != null ? extrasMap : new HashMap<String, String>();
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{messageId=" + messageId + ", content=" + content + ", extrasMap=" + extrasMap + "}";
    }
}
