// Stand-in for the Tencent iLiveSDK: login state of the live/call layer; no audio or video device here.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The call's video area: ten slots (0 is the main one) holding who is shown where. */
public class AVRootView extends FrameLayout {
    public static final int MAX_VIEW = 10;
    private final AVVideoView[] views = new AVVideoView[MAX_VIEW];

    public AVRootView(Context context) {
        this(context, null);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < MAX_VIEW; i++) {
            views[i] = new AVVideoView();
        }
    }

    public AVVideoView getViewByIndex(int index) {
        return index >= 0 && index < MAX_VIEW ? views[index] : null;
    }

    /** Shows the user in the first free slot (or keeps the slot they have); answers the slot, -1 when full. */
    public int renderVideoView(String identifier) {
        int free = -1;
        for (int i = 0; i < MAX_VIEW; i++) {
            if (views[i].getIdentifier().equals(identifier)) return i;
            if (free < 0 && views[i].getIdentifier().isEmpty()) free = i;
        }
        if (free >= 0) views[free].setIdentifier(identifier);
        return free;
    }

    public boolean swapVideoView(int a, int b) {
        if (a < 0 || b < 0 || a >= MAX_VIEW || b >= MAX_VIEW) return false;
        AVVideoView t = views[a];
        views[a] = views[b];
        views[b] = t;
        return true;
    }

    /** Frees the slot showing the user. */
    public void closeUserView(String identifier, int srcType, boolean autoLayout) {
        for (AVVideoView v : views) {
            if (v.getIdentifier().equals(identifier)) v.setIdentifier("");
        }
    }
}
