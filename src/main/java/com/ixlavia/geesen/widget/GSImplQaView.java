/*
 * Q&A panel with a plain list of the user's own questions: sendMessage refuses empty text, asks
 * the question through the player given by setPlayer and adds the line to the list.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.gensee.player.Player;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.geesen.R;

/**
 * Q&A panel of a live class: lists the questions asked here and sends them to the teacher
 * through the class's player.
 */
public class GSImplQaView extends FrameLayout {

    private Player player;
    private ArrayAdapter<String> adapter;

    public GSImplQaView(Context context) {
        super(context);
        init(context);
    }

    public GSImplQaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ListView listView = new ListView(context);
        // Holds only lines added by sendMessage, formatted through live_qa_mine.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        addView(listView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void sendMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastTool.showToast(getContext().getString(R.string.chat_msg_not_null), Toast.LENGTH_SHORT);
            return;
        }
        // With no player set the question is not sent, yet the line below is still listed.
        if (player != null) {
            player.question(content);
        }
        adapter.add(getContext().getString(R.string.live_qa_mine, content));
    }
}
