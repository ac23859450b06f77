// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public interface TIMUserStatusListener {
    /** Another login with the same identifier took over the session. */
    void onForceOffline();

    void onUserSigExpired();
}
