/*
 * Chat tab backed by a Gensee player: setPlayer must come before the first onCreateView, which
 * inflates the layout once, lets ButterKnife fill mGSImplChatView through
 * ChatFragment_ViewBinding, and links the chat view and player to each other.
 */
package com.ixlavia.geesen.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.GsLiveChatView;
import com.gensee.player.Player;

public class ChatFragment extends Fragment {

    private View rootView;

    //gensee数据
    private Player player;

    /**
     * Package-private so the binding class in this package can assign it.
     */
    @BindView(R.id.live_chat_content) GsLiveChatView mGSImplChatView;

    public ChatFragment() {
        // Required empty public constructor
    }

    /**
     * 将gensee的播放器传递进fragment中来
     *
     * @param player gensee播放器对象
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * 通过此fragment内部的聊天控件发送聊天消息。
     *
     * @param content 消息
     */
    public void sendMessage(String content) {
        // Messages sent before the view is bound are dropped.
        if (mGSImplChatView != null) {
            mGSImplChatView.sendMessage(content);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if(rootView != null) {
            // The reused root view is removed from its former parent before being returned, since
            // a view cannot be attached to two parents.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.live_fragment_exchange, container, false);
            ButterKnife.bind(this, rootView);

            player.setGSChatView(mGSImplChatView);
            mGSImplChatView.setPlayer(player);
        }




        return rootView;
    }
}
