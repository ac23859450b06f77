// Stand-in for the Tencent CallSDK: call signalling between the users of this process; no audio or video device.
package com.tencent.callsdk;

import com.tencent.TIMLocalServer;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.view.AVRootView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls of the user logged in to ILiveLoginManager. A call is kept until it ends; an online call
 * to users none of whom has an IM account (TIMLocalServer.hasAccount) ends at once with
 * END_PEER_OFFLINE. The open calls to a user ring (the incoming listeners are told) when that user
 * logs in on this device, and at once when they name this device's user.
 */
public class ILVCallManager {
    public static final int END_HANGUP_SELF = 1;
    public static final int END_REJECT_SELF = 2;
    public static final int END_REJECTED = 3;
    public static final int END_PEER_HANGUP = 4;
    public static final int END_PEER_OFFLINE = 5;
    public static final int END_BUSY = 6;

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_CALLING = 1;
    public static final int STATUS_ESTABLISHED = 2;

    public static final int ERR_NO_CALL = -1;
    public static final int ERR_NOT_LOGGED_IN = -2;

    private static final ILVCallManager instance = new ILVCallManager();

    private static final class Call {
        final int id;
        final String sponsor;
        final List<String> members = new ArrayList<>();
        final ILVCallOption option;
        boolean established;

        Call(int id, String sponsor, List<String> members, ILVCallOption option) {
            this.id = id;
            this.sponsor = sponsor;
            this.members.addAll(members);
            this.option = option;
        }
    }

    private final Map<Integer, Call> calls = new LinkedHashMap<>();
    private final List<ILVIncomingListener> incomingListeners = new CopyOnWriteArrayList<>();
    private final List<ILVCallListener> callListeners = new CopyOnWriteArrayList<>();
    private ILVCallConfig config = new ILVCallConfig();
    private int nextId = 1;
    private AVRootView avRootView;
    private int cameraId;
    private boolean cameraOn;
    private boolean micOn = true;
    private boolean paused;

    public static ILVCallManager getInstance() {
        return instance;
    }

    public int init(ILVCallConfig config) {
        this.config = config == null ? new ILVCallConfig() : config;
        return 0;
    }

    public void addIncomingListener(ILVIncomingListener listener) {
        if (listener != null && !incomingListeners.contains(listener)) incomingListeners.add(listener);
    }

    public void addCallListener(ILVCallListener listener) {
        if (listener != null && !callListeners.contains(listener)) callListeners.add(listener);
    }

    public void removeCallListener(ILVCallListener listener) {
        callListeners.remove(listener);
    }

    private static String me() {
        return ILiveLoginManager.getInstance().getMyUserId();
    }

    public int makeCall(String to, ILVCallOption option) {
        return makeMutiCall(Collections.singletonList(to), option);
    }

    /** Answers the new call's id, or ERR_NOT_LOGGED_IN. */
    public int makeMutiCall(List<String> to, ILVCallOption option) {
        String me = me();
        if (me.isEmpty()) return ERR_NOT_LOGGED_IN;
        Call call = new Call(nextId++, me, to, option);
        calls.put(call.id, call);
        boolean anyKnown = false;
        for (String m : to) {
            if (!m.equals(me) && TIMLocalServer.hasAccount(m)) anyKnown = true;
        }
        if (option != null && option.isOnlineCall() && !anyKnown) {
            end(call.id, END_PEER_OFFLINE, "callee unknown");
        } else if (to.contains(me)) {
            ring(call, me);
        }
        return call.id;
    }

    /** Rings the open calls to the user, who has just logged in on this device. */
    public void ringCallsFor(String user) {
        for (Call call : new ArrayList<>(calls.values())) {
            if (!call.established && !call.sponsor.equals(user) && call.members.contains(user)) ring(call, user);
        }
    }

    private void ring(Call call, String callee) {
        if (config.isAutoBusy() && getCallStatus() == STATUS_ESTABLISHED) {
            end(call.id, END_BUSY, "busy");
            return;
        }
        int type = call.option == null ? 2 : call.option.getCallType();
        String info = call.option == null ? "" : call.option.getCustomParam();
        ILVIncomingNotification n = new ILVIncomingNotification(call.sponsor, call.sponsor, call.members, info);
        for (ILVIncomingListener l : incomingListeners) {
            l.onNewIncomingCall(call.id, type, n);
        }
    }

    private int end(int callId, int endType, String info) {
        Call call = calls.remove(callId);
        if (call == null) return ERR_NO_CALL;
        for (ILVCallListener l : callListeners) {
            l.onCallEnd(callId, endType, info);
        }
        return 0;
    }

    public int acceptCall(int callId, ILVCallOption option) {
        Call call = calls.get(callId);
        if (call == null) return ERR_NO_CALL;
        call.established = true;
        for (ILVCallListener l : callListeners) {
            l.onCallEstablish(callId);
        }
        return 0;
    }

    public int rejectCall(int callId) {
        return end(callId, END_REJECT_SELF, "rejected");
    }

    public int endCall(int callId) {
        return end(callId, END_HANGUP_SELF, "hung up");
    }

    public int inviteUser(int callId, List<String> users) {
        Call call = calls.get(callId);
        if (call == null) return ERR_NO_CALL;
        for (String u : users) {
            if (!call.members.contains(u)) call.members.add(u);
        }
        return 0;
    }

    /** STATUS_ESTABLISHED while a call is going on, STATUS_CALLING while one rings, else STATUS_IDLE. */
    public int getCallStatus() {
        int status = STATUS_IDLE;
        for (Call c : calls.values()) {
            if (c.established) return STATUS_ESTABLISHED;
            status = STATUS_CALLING;
        }
        return status;
    }

    private void memberEvent(boolean camera, boolean enable) {
        for (Call c : calls.values()) {
            ILVBCallMemberListener l = c.option == null ? null : c.option.getMemberListener();
            if (l == null) continue;
            if (camera) {
                l.onCameraEvent(me(), enable);
            } else {
                l.onMicEvent(me(), enable);
            }
        }
    }

    /**
     * Only records the camera id and state and tells each open call's member listener; the CallSDK
     * also opens the device camera, which never happens here.
     */
    public int enableCamera(int cameraId, boolean enable) {
        this.cameraId = cameraId;
        cameraOn = enable;
        memberEvent(true, enable);
        return 0;
    }

    /**
     * Only records the state and tells the member listeners; no microphone is opened or muted,
     * unlike in the CallSDK.
     */
    public int enableMic(boolean enable) {
        micOn = enable;
        memberEvent(false, enable);
        return 0;
    }

    public int switchCamera(int cameraId) {
        this.cameraId = cameraId;
        return 0;
    }

    /** Puts this user into the first slot of the call's video area. */
    public int initAvView(AVRootView view) {
        avRootView = view;
        if (view != null && !me().isEmpty()) view.renderVideoView(me());
        return 0;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestory() {
        avRootView = null;
    }
}
