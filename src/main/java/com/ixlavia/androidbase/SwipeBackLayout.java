/*
 * Moves the activity's content view into this frame and watches its touches. A down inside the
 * left edge strip starts tracking, and a mostly rightward move past the touch slop takes the
 * gesture away from the children. The content then follows the finger. Releasing beyond a third of
 * the width finishes the activity with no transition; anything else slides it back.
 */
package com.ixlavia.androidbase;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a screen's content so that a drag from the left edge to the right closes the screen.
 * The gesture can be switched off with {@link #setEnableGesture}.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * The edge strip's width in pixels is 20 dp, for example 60 px at density 3.
     */
    private final int mEdgeSize;
    private final int mTouchSlop;
    private boolean mEnableGesture = true;
    private Activity mActivity;
    private float mDownX;
    private float mDownY;
    /**
     * Set on a down inside the edge strip and cleared on up or cancel; onTouchEvent handles only
     * tracked gestures.
     */
    private boolean mTracking;

    public SwipeBackLayout(Context context) {
        super(context);
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        mEnableGesture = enable;
    }

    /**
     * Moves the activity's content into this layout.
     */
    public void attachToActivity(Activity activity) {
        // Once this layout has a parent it is already attached, so a second call does nothing.
        if (getParent() != null) {
            return;
        }
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content == null) {
            return;
        }
        // The content must leave the decor before it is added here, since a view can have only one
        // parent.
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableGesture || mActivity == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // A down is never intercepted, so children still receive their taps and clicks.
                mTracking = mDownX <= mEdgeSize;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Intercepts only a rightward move that beats the slop and is more horizontal than
                // vertical. For example, with dx 30, dy 10 and slop 24 this returns true.
                return mTracking && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTracking || getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        View content = getChildAt(0);
        // Clamped at 0, so moving left of the starting point leaves the content unshifted.
        float dx = Math.max(0, ev.getX() - mDownX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                // Only an up closes the screen, never a cancel. For example, a width of 1080 needs
                // dx above 360.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                } else {
                    // A short drag or a cancel snaps the content back into place.
                    content.setTranslationX(0);
                }
                return true;
            default:
                return true;
        }
    }
}
