/*
 * Forwards each scroll-position change of this ScrollView to one optional listener with the new
 * and previous offsets, so a screen can tie, for example, a title bar's opacity to the vertical
 * offset.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling, so a screen can fade its title bar in as the content moves up.
 */
public class CustomGradationScrollView extends ScrollView {

    /**
     * Called after each scroll change with the view itself, the new offsets (x, y) and the old
     * ones (oldx, oldy), in pixels.
     */
    public interface ScrollViewListener {
        void onScrollChanged(CustomGradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public CustomGradationScrollView(Context context) {
        super(context);
    }

    public CustomGradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGradationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The super call runs first, so the view's own scroll handling is done before the listener
        // sees the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
