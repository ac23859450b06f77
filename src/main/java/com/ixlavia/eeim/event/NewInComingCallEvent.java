/*
 * Carries an incoming call's id, its call type and the ILVIncomingNotification to subscribers; the
 * constructor fills all three through the setters.
 */
package com.ixlavia.eeim.event;

import com.tencent.callsdk.ILVIncomingNotification;

public class NewInComingCallEvent {
    /**
     * 来电 callType 音视频
     */
    private int callType;
    private int callId;
    private ILVIncomingNotification notification;

    /**
     * The two int parameters come in the order callId, then callType, which differs from the field
     * order, so swapping them compiles but mixes up the values.
     */
    public NewInComingCallEvent(int callId, int callType, ILVIncomingNotification notification) {
        setCallId(callId);
        setCallType(callType);
        setNotification(notification);
    }

    public int getCallId() {
        return callId;
    }

    public int getCallType() {
        return callType;
    }

    public ILVIncomingNotification getNotification() {
        return notification;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setNotification(ILVIncomingNotification notification) {
        this.notification = notification;
    }
}
