package com.evrivio.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports how far each scroll step moved the page (positive: back towards the top,
 * negative: down into the page), and whether the page stands at its top (pull: a pull-to-refresh
 * around it may act) or not (down).
 */
public class WebViewScroll extends WebView {

    public interface OnObserverScrollListener {
        void onScroll(int h);
    }

    public interface OnPullDownListener {
        /** The page is scrolled away from its top. */
        void onDown();

        /** The page is back at its top. */
        void onPull();
    }

    private OnObserverScrollListener onScrollListener;
    private OnPullDownListener onPullDownListener;

    public WebViewScroll(Context context) {
        super(context);
    }

    public WebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnObserverScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnPullDownListener(OnPullDownListener onPullDownListener) {
        this.onPullDownListener = onPullDownListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(oldt - t);
        }
        if (onPullDownListener != null) {
            if (t == 0) {
                onPullDownListener.onPull();
            } else {
                onPullDownListener.onDown();
            }
        }
    }
}
