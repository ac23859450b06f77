/*
 * Reports vertical finger movement on a RecyclerView to one listener as pixel offsets for each
 * event. dispatchTouchEvent records the raw Y of each ACTION_DOWN. onTouchEvent compares every
 * ACTION_MOVE with the last stored Y, passes the difference on when it exceeds the touch slop, and
 * then stores the new Y. Scrolling itself is left to RecyclerView, since both touch methods still
 * call super.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomScrollRecyclerView extends RecyclerView implements GestureDetector.OnGestureListener {


    public interface OnScrollListener {
        void onScroll(int offset);
    }

    /**
     * Minimum movement in pixels before an offset is reported. Only the two-argument constructor
     * sets it, so with the one-argument constructor it stays 0 and any non-zero move is reported.
     */
    private int mTouchSlop;

    private float mDownY;

    private OnScrollListener mOnScrollListener;

    public CustomScrollRecyclerView(Context context) {
        super(context);
    }

    public CustomScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.getTouchSlop();
    }

    private void handleScroll(int scrollY) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(scrollY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is recorded here, before the event reaches children, so it is
                // set even when a child consumes the down event and this view's onTouchEvent never
                // sees it.
                mDownY = ev.getRawY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is positive when the finger moved down. Example with a slop of 8:
                // last Y 500 and now 495 gives -5, which is not reported; a next move to 485 gives
                // -10, which is reported.
                int scrollY = (int) (ev.getRawY() - mDownY);

                if (Math.abs(scrollY) > mTouchSlop) {
                    handleScroll(scrollY);
                }
                // This is updated on every move, reported or not, so each offset covers one event
                // only; a slow drag in steps no larger than the slop is never reported.
                mDownY = ev.getRawY();

                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }
}
