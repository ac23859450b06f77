/*
 * Carries an integer messageType fixed at construction; no code here maps its values.
 */
package com.evrivio.mobile.event;

/**
 * 收到极光推送消息的事件，带消息类型
 */
public class OucJPushEvent {

    private int messageType;

    public OucJPushEvent(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageType() {
        return messageType;
    }
}
