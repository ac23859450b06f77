// Stand-in for the 7moor customer-service SDK (IMKF): the session starts on this machine with no agents
// online, so a chat opens with no peer; no network service.
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.model.entity.Peer;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor session. init succeeds for a non-empty access id and user name (else fails);
 * getPeers answers the service groups, of which there are none here, so sent lines wait unanswered;
 * quit ends the session.
 */
public class IMChatManager {
    private static final IMChatManager instance = new IMChatManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InitListener initListener;
    private boolean initialized;
    private String accessId;
    private String userName;
    private String userId;
    private final List<String> outbox = new ArrayList<>();

    public static IMChatManager getInstance() {
        return instance;
    }

    public void setOnInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        final boolean ok = accessId != null && !accessId.isEmpty() && userName != null && !userName.isEmpty();
        if (ok) {
            this.accessId = accessId;
            this.userName = userName;
            this.userId = userId;
        }
        initialized = ok;
        final InitListener l = initListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l == null) return;
                if (ok) {
                    l.oninitSuccess();
                } else {
                    l.onInitFailed();
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void getPeers(final GetPeersListener listener) {
        final boolean ok = initialized;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onSuccess(new ArrayList<Peer>());
                } else {
                    listener.onFailed();
                }
            }
        });
    }

    /** Queues a line for the agents of the peer group; false when the session is not started. */
    public boolean sendTextMessage(String peerId, String text) {
        if (!initialized || text == null || text.isEmpty()) return false;
        outbox.add((peerId == null ? "" : peerId) + ": " + text);
        return true;
    }

    public void quit() {
        outbox.clear();
        initialized = false;
        accessId = null;
        userName = null;
        userId = null;
    }
}
