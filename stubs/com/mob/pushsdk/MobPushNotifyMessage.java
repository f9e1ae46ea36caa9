// Stand-in for MobPush (com.mob.pushsdk): a notification message, delivered to
// MobPushReceiver.onNotifyMessageReceive when it arrives and onNotifyMessageOpenedReceive when tapped.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushNotifyMessage implements Serializable {
    private final String messageId;
    private final String title;
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(String messageId, String title, String content, HashMap<String, String> extrasMap) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.extrasMap = extrasMap != null ? extrasMap : new HashMap<String, String>();
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{messageId=" + messageId + ", title=" + title + ", content=" + content
                + ", extrasMap=" + extrasMap + "}";
    }
}
