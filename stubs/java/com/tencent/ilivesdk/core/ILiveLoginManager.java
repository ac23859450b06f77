// Stand-in for the Tencent iLiveSDK: login state of the live/call layer; no audio or video device here.
package com.tencent.ilivesdk.core;

import com.tencent.callsdk.ILVCallManager;
import com.tencent.ilivesdk.ILiveCallBack;

/** Holds who is logged in to the live/call layer; a login rings the open calls to the user (ILVCallManager). */
public class ILiveLoginManager {
    private static final ILiveLoginManager instance = new ILiveLoginManager();
    private String myUserId = "";
    private TILVBStatusListener statusListener;

    public static ILiveLoginManager getInstance() {
        return instance;
    }

    public interface TILVBStatusListener {
        void onForceOffline(int error, String message);
    }

    public void iLiveLogin(String userId, String userSig, ILiveCallBack cb) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (cb != null) cb.onError("ILiveLogin", 6017, "identifier and userSig required");
            return;
        }
        myUserId = userId;
        if (cb != null) cb.onSuccess(null);
        ILVCallManager.getInstance().ringCallsFor(userId);
    }

    public void iLiveLogout(ILiveCallBack cb) {
        myUserId = "";
        if (cb != null) cb.onSuccess(null);
    }

    /** The logged-in identifier, or "" when nobody is logged in. */
    public String getMyUserId() {
        return myUserId;
    }

    public void setUserStatusListener(TILVBStatusListener listener) {
        statusListener = listener;
    }

    public TILVBStatusListener getUserStatusListener() {
        return statusListener;
    }
}
