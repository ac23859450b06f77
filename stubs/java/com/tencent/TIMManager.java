// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM session of this device: login/logout, conversations and the listeners told of new
 * messages, of a forced logout and of offline pushes. Answers to requests come later, on the main thread.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private Context context;
    private String loginUser = "";
    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;
    private boolean crashReport = true;
    private boolean friendshipStorage;
    private boolean groupInfoStorage;
    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private TIMOfflinePushListener offlinePushListener;
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    TIMManager() {
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void disableCrashReport() {
        crashReport = false;
    }

    public void setLogLevel(TIMLogLevel level) {
        logLevel = level;
    }

    public void enableFriendshipStorage(boolean enable) {
        friendshipStorage = enable;
    }

    public void enableGroupInfoStorage(boolean enable) {
        groupInfoStorage = enable;
    }

    /** Fails before init and for an empty identifier or signature; a login replaces any current one. */
    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack cb) {
        if (context == null) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_INVALID_PARAM, "sdk not initialized");
            return;
        }
        String id = user == null ? null : user.getIdentifier();
        if (id == null || id.isEmpty() || userSig == null || userSig.isEmpty()) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_INVALID_PARAM, "identifier and userSig required");
            return;
        }
        if (!loginUser.isEmpty() && !loginUser.equals(id)) {
            TIMLocalServer.get().logout(this, loginUser);
        }
        loginUser = id;
        TIMLocalServer.get().login(this, id);
        if (connectionListener != null) connectionListener.onConnected();
        TIMLocalServer.success(cb);
    }

    public void logout(TIMCallBack cb) {
        if (!loginUser.isEmpty()) {
            TIMLocalServer.get().logout(this, loginUser);
            loginUser = "";
        }
        TIMLocalServer.success(cb);
    }

    /** The logged-in identifier, or "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public void setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    /** Applies to the logged-in user: with push on, messages that come while they are offline are pushed here. */
    public void configOfflinePushSettings(TIMOfflinePushSettings settings) {
        if (!loginUser.isEmpty() && settings != null) {
            TIMLocalServer.get().setPush(loginUser, settings.isEnabled());
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** The logged-in user's conversation with peer, made on first use. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return TIMLocalServer.get().conversation(loginUser, type, peer);
    }

    /** The logged-in user's conversations, newest first. */
    public List<TIMConversation> getConversionList() {
        return TIMLocalServer.get().conversations(loginUser);
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return TIMLocalServer.get().deleteConversation(loginUser, type, peer);
    }

    void forceOffline() {
        loginUser = "";
        if (userStatusListener != null) userStatusListener.onForceOffline();
    }

    void deliver(List<TIMMessage> msgs) {
        for (TIMMessageListener l : messageListeners) {
            if (l.onNewMessages(msgs)) break;
        }
    }

    void offlinePush(TIMOfflinePushNotification notification) {
        if (offlinePushListener != null) offlinePushListener.handleNotification(notification);
    }
}
