// Stand-in for the Tencent iLiveSDK: login state of the live/call layer; no audio or video device here.
package com.tencent.ilivesdk.view;

import android.view.GestureDetector;

/** One video slot of an AVRootView: who it shows and where it sits; nothing is rendered. */
public class AVVideoView {
    public enum ILiveRenderMode {
        SCALE_TO_FIT, BLACK_TO_FILL
    }

    private String identifier = "";
    private ILiveRenderMode renderMode = ILiveRenderMode.BLACK_TO_FILL;
    private boolean mirror;
    private boolean dragable;
    private int posLeft;
    private int posTop;
    private int posWidth;
    private int posHeight;
    private GestureDetector.SimpleOnGestureListener gestureListener;

    public String getIdentifier() {
        return identifier;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier == null ? "" : identifier;
    }

    public void setSameDirectionRenderMode(ILiveRenderMode mode) {
        renderMode = mode;
    }

    public ILiveRenderMode getSameDirectionRenderMode() {
        return renderMode;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public void setPosLeft(int left) {
        posLeft = left;
    }

    public void setPosTop(int top) {
        posTop = top;
    }

    public void setPosWidth(int width) {
        posWidth = width;
    }

    public void setPosHeight(int height) {
        posHeight = height;
    }

    public int getPosLeft() {
        return posLeft;
    }

    public int getPosTop() {
        return posTop;
    }

    public int getPosWidth() {
        return posWidth;
    }

    public int getPosHeight() {
        return posHeight;
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        gestureListener = listener;
    }

    public GestureDetector.SimpleOnGestureListener getGestureListener() {
        return gestureListener;
    }

    /** Applies the position set; the slot has no surface to lay out here. */
    public void autoLayout() {
    }
}
