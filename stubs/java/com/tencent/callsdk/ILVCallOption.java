// Stand-in for the Tencent CallSDK: call signalling between the users of this process; no audio or video device.
package com.tencent.callsdk;

public class ILVCallOption {
    private final String hostId;
    private String callTips = "";
    private ILVBCallMemberListener memberListener;
    private boolean onlineCall;
    private int callType = 2;
    private String customParam = "";
    private boolean imSupport = true;

    public ILVCallOption(String hostId) {
        this.hostId = hostId;
    }

    public String getHostId() {
        return hostId;
    }

    public ILVCallOption callTips(String tips) {
        callTips = tips;
        return this;
    }

    public String getCallTips() {
        return callTips;
    }

    public ILVCallOption setMemberListener(ILVBCallMemberListener listener) {
        memberListener = listener;
        return this;
    }

    public ILVBCallMemberListener getMemberListener() {
        return memberListener;
    }

    /** An online call ends at once when nobody called is online. */
    public ILVCallOption setOnlineCall(boolean onlineCall) {
        this.onlineCall = onlineCall;
        return this;
    }

    public boolean isOnlineCall() {
        return onlineCall;
    }

    /** 1 voice, 2 video. */
    public ILVCallOption setCallType(int callType) {
        this.callType = callType;
        return this;
    }

    public int getCallType() {
        return callType;
    }

    public ILVCallOption customParam(String param) {
        customParam = param;
        return this;
    }

    public String getCustomParam() {
        return customParam;
    }

    public ILVCallOption imsupport(boolean support) {
        imSupport = support;
        return this;
    }
}
