/*
 * A compound view that inflates the microphone layout and plays its frame-animation background:
 * showRecording starts the animation, while showCancel and release stop it.
 */
package com.ixlavia.eeim.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixlavia.eeim.R;

public class VoiceSendingView extends RelativeLayout {
    private AnimationDrawable frameAnimation;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.eeim_layout_voice_sending, this);
        ImageView img = (ImageView) findViewById(R.id.microphone);
        img.setBackgroundResource(R.drawable.animation_voice);
        // The cast requires animation_voice to inflate to an AnimationDrawable; otherwise it
        // throws a ClassCastException.
        frameAnimation = (AnimationDrawable) img.getBackground();
    }

    public void release() {
        frameAnimation.stop();
    }


    /**
     * 显示录音
     */
    public void showRecording() {
        frameAnimation.start();
    }

    /**
     * 显示撤销
     */
    public void showCancel() {
        frameAnimation.stop();
    }
}
