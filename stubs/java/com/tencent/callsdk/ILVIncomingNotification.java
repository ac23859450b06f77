// Stand-in for the Tencent CallSDK: call signalling between the users of this process; no audio or video device.
package com.tencent.callsdk;

import java.util.ArrayList;
import java.util.List;

public class ILVIncomingNotification {
    private final String sender;
    private final String sponsorId;
    private final List<String> members;
    private final String userInfo;

    ILVIncomingNotification(String sender, String sponsorId, List<String> members, String userInfo) {
        this.sender = sender;
        this.sponsorId = sponsorId;
        this.members = new ArrayList<>(members);
        this.userInfo = userInfo;
    }

    public String getSender() {
        return sender;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public List<String> getMembers() {
        return members;
    }

    /** The caller's custom parameter. */
    public String getUserInfo() {
        return userInfo;
    }
}
