/*
 * Represents a short-video chat message. The bubble shows the localized video summary text, and
 * tapping it opens EeImVideoActivity with the video's path. save stores nothing.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImVideoActivity;
import com.tencent.TIMMessage;
import com.tencent.TIMVideoElem;

/**
 * 小视频消息：气泡里显示“[小视频]”，点击后用 EeImVideoActivity 播放。
 */
public class EeImVideoMessage extends EeImMessage {

    public EeImVideoMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public String getSummary() {
        return BaseApplication.getContext().getString(R.string.summary_video);
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(BaseViewHolder holder, final Context context) {
        clearView(holder);
        // The TextView is created with the application context, not with the context passed in,
        // and a new one is added on every bind.
        TextView txt = new TextView(BaseApplication.getContext());
        txt.setText(getSummary());
        getBubbleView(holder).addView(txt);
        getBubbleView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The element is read when tapped, not when bound. The first element is assumed to
                // be a TIMVideoElem, and its path goes under the "path" extra, so the player has
                // to read that key.
                TIMVideoElem elem = (TIMVideoElem) message.getElement(0);
                Intent intent = new Intent(context, EeImVideoActivity.class);
                intent.putExtra("path", elem.getVideoPath());
                context.startActivity(intent);
            }
        });
        showStatus(holder);
    }
}
