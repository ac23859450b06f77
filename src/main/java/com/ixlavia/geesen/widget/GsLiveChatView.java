package com.ixlavia.geesen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import com.gensee.player.Player;
import com.ixlavia.androidbase.utils.ToastTool;

/**
 * Chat panel of a live class: the chat list of LiveChatView, sending public messages through the
 * class's player.
 */
public class GsLiveChatView extends LiveChatView {

    private Player player;

    public GsLiveChatView(Context context) {
        super(context);
    }

    public GsLiveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * Sends content to everyone in the class; empty text is refused with a hint.
     */
    public void sendMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastTool.showToast(getContext().getString(getSendMsgNotNullId()), Toast.LENGTH_SHORT);
            return;
        }
        if (player != null) {
            player.chatWithPublic(content);
        }
    }
}
