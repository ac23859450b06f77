/*
 * Binding class that ButterKnife.bind picks for ChatFragment: its constructor looks up the
 * required chat view and stores it in the fragment, and unbind clears it.
 */
package com.ixlavia.geesen.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.GsLiveChatView;

/**
 * ButterKnife对应的ViewBinding类
 */

public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
    protected T target;

    public ChatFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mGSImplChatView = Utils.findRequiredViewAsType(source, R.id.live_chat_content, "field 'mGSImplChatView'", GsLiveChatView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mGSImplChatView = null;

        this.target = null;
    }
}
