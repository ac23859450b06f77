// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

/** Built by the in-process server for a message that reaches a user who is not online here. */
public class TIMOfflinePushNotification {
    private final String conversationId;
    private final TIMConversationType conversationType;
    private final String title;
    private final String content;

    TIMOfflinePushNotification(String conversationId, TIMConversationType conversationType, String title, String content) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        this.title = title;
        this.content = content;
    }

    public String getConversationId() {
        return conversationId;
    }

    public TIMConversationType getConversationType() {
        return conversationType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
