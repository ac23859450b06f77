/*
 * Fragment holding the question-and-answer view for a Gensee player: the caller hands in the
 * player with setPlayer, onCreateView inflates the layout once and links view and player both
 * ways, and sendMessage posts through that view.
 */
package com.ixlavia.geesen.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.GSImplQaView;
import com.gensee.player.Player;

public class AnswerFragment extends Fragment {

    private View rootView;

    //播放器对象
    private Player player;

    private GSImplQaView mGSImplQaView;

    public AnswerFragment() {
    }

    /**
     * 绑定问答控件
     */
    private void bindQaView() {
        // Requires setPlayer before the first onCreateView, since the player is used straight
        // away.
        mGSImplQaView = (GSImplQaView) rootView.findViewById(R.id.qa_view);
        player.setGSQaView(mGSImplQaView);
        mGSImplQaView.setPlayer(player);
    }

    /**
     * 将播放器对象传递进fragment来
     * @param player 播放器对象
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * 通过此fragment内部的问答控件发送消息。
     *
     * @param content 消息
     */
    public void sendMessage(String content) {
        // Before the view exists the message is dropped.
        if(mGSImplQaView != null) {
            mGSImplQaView.sendMessage(content);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView != null) {
            // The cached root view is reused when the view is recreated, so it leaves its old
            // parent first; a view can have only one parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_qa, container, false);

            bindQaView();
        }


        return rootView;
    }
}
