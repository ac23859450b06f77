package com.evrivio.mobile.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that reports each vertical scroll step to a listener (negative while
 * scrolling down into the page), so a screen can slide away or pin its header.
 */
public class ObserverNestedScrollView extends NestedScrollView {

    public interface OnObserverScrollListener {
        /** dy: how far this step moved the page, negative while scrolling down into it. */
        void onScroll(int dy);
    }

    private OnObserverScrollListener onScrollListener;

    public ObserverNestedScrollView(Context context) {
        super(context);
    }

    public ObserverNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserverNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnObserverScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(oldt - t);
        }
    }
}
