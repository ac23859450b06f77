/*
 * Carries one allRead flag, fixed at construction and read through isAllRead.
 */
package com.evrivio.mobile.event;

/**
 * 消息已读状态变化的事件
 */
public class OucMessageEvent {

    private boolean allRead;

    public OucMessageEvent(boolean allRead) {
        this.allRead = allRead;
    }

    public boolean isAllRead() {
        return allRead;
    }
}
