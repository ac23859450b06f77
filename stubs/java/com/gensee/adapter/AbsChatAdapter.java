// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.adapter;

import android.content.Context;

/** Chat rows; the listener tells which user is this one. */
public abstract class AbsChatAdapter extends AbstractAdapter {
    public interface OnChatAdapterListener {
        long getSelfId();
    }

    protected final Context context;
    protected OnChatAdapterListener listener;

    public AbsChatAdapter(Context context) {
        this.context = context;
    }

    public void setOnChatAdapterListener(OnChatAdapterListener listener) {
        this.listener = listener;
    }
}
