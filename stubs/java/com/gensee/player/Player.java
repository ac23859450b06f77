// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.WrapperListAdapter;

import com.gensee.adapter.AbsChatAdapter;
import com.gensee.chat.msg.PublicMessage;
import com.gensee.entity.InitParam;
import com.gensee.entity.UserInfo;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A live-class session. Joining with a room number reports JOIN_OK (JOIN_PARAM_ERROR without one);
 * leave() reports LEAVE_SELF. The video/doc/chat/QA views are kept; nothing is streamed to them but the
 * chat lines sent, which come back in the chat view's list.
 */
public class Player {
    public static final int JOIN_PARAM_ERROR = 4;
    public static final int JOIN_OK = 6;
    public static final int LEAVE_SELF = 1;
    public static final long SELF_ID = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener listener;
    private InitParam param;
    private boolean joined;
    private boolean videoOn = true;
    private boolean audioOn = true;
    private GSVideoView videoView;
    private GSDocViewGx docView;
    private View chatView;
    private View qaView;

    public void join(Context context, InitParam param, final OnPlayListener listener) {
        this.listener = listener;
        this.param = param;
        final boolean ok = param != null && param.getNumber() != null && !param.getNumber().isEmpty();
        joined = ok;
        final UserInfo self = new UserInfo();
        if (ok) {
            self.setUserId(SELF_ID);
            self.setName(param.getNickName());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onJoin(ok ? JOIN_OK : JOIN_PARAM_ERROR);
                if (ok) {
                    listener.onUserJoin(self);
                    listener.onRosterTotal(1);
                }
            }
        });
    }

    public boolean isJoined() {
        return joined;
    }

    public void leave() {
        if (!joined) return;
        joined = false;
        final OnPlayListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onLeave(LEAVE_SELF);
            }
        });
    }

    public void release(Context context) {
        joined = false;
        listener = null;
        videoView = null;
        docView = null;
        chatView = null;
        qaView = null;
    }

    /** Turns receiving video on or off. */
    public boolean videoSet(boolean on) {
        videoOn = on;
        return true;
    }

    public boolean audioSet(boolean on) {
        audioOn = on;
        return true;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    /** Sends a public chat line to the room; the room echoes it to the chat list of the chat view. */
    public boolean chatWithPublic(final String content) {
        if (!joined || content == null || content.isEmpty()) return false;
        final AbsChatAdapter chat = chatAdapter(chatView);
        final String name = param.getNickName();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (chat == null) return;
                List<Object> rows = new ArrayList<>();
                for (int i = 0; i < chat.getCount(); i++) rows.add(chat.getItem(i));
                rows.add(new PublicMessage(name, SELF_ID, content, content, System.currentTimeMillis()));
                chat.notifyData(rows);
            }
        });
        return true;
    }

    /** The chat list inside the chat view the app set, or null. */
    private static AbsChatAdapter chatAdapter(View view) {
        if (view instanceof AdapterView) {
            Object adapter = ((AdapterView<?>) view).getAdapter();
            if (adapter instanceof WrapperListAdapter) adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
            return adapter instanceof AbsChatAdapter ? (AbsChatAdapter) adapter : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsChatAdapter found = chatAdapter(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Asks a question; it is accepted while joined (no teacher answers here). */
    public boolean question(String content) {
        return joined && content != null && !content.isEmpty();
    }

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
    }

    public void setGSDocViewGx(GSDocViewGx view) {
        docView = view;
    }

    public void setGSChatView(View view) {
        chatView = view;
    }

    public void setGSQaView(View view) {
        qaView = view;
    }
}
