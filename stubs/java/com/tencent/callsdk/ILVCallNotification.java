// Stand-in for the Tencent CallSDK: call signalling between the users of this process; no audio or video device.
package com.tencent.callsdk;

/** A change in a call told to the others in it: who did what (see ILVCallManager's NOTIFY_ codes). */
public class ILVCallNotification {
    private final int notifId;
    private final String sender;

    ILVCallNotification(int notifId, String sender) {
        this.notifId = notifId;
        this.sender = sender;
    }

    public int getNotifId() {
        return notifId;
    }

    public String getSender() {
        return sender;
    }
}
