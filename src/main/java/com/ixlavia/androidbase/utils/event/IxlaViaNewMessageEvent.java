package com.ixlavia.androidbase.utils.event;

/**
 * Posted when new chat messages arrive, with their number.
 */
public class IxlaViaNewMessageEvent {

    private final int messageNum;

    public IxlaViaNewMessageEvent(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getMessageNum() {
        return messageNum;
    }
}
