/*
 * Subclass of the library video view that passes every constructor and each received frame
 * straight to the parent, so it renders exactly like the base view.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.meida.VideoData;
import com.gensee.view.GSVideoView;

public class CustomGsVideoView extends GSVideoView {
    public CustomGsVideoView(Context context) {
        super(context);
    }

    public CustomGsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGsVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This is the hook point for incoming frames, and calling super keeps the parent drawing them.
     */
    @Override
    public void onReceiveFrame(VideoData videoData) {
        super.onReceiveFrame(videoData);
    }
}
