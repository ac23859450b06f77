/*
 * Forwards every scroll position change of this ScrollView to one optional listener, so outside
 * code can react to scrolling. The listener receives the view itself plus the new and old x and y
 * offsets. With no listener set, the view scrolls like a plain ScrollView.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class DragScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public DragScrollView(Context context) {
        super(context);
    }

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The null check lets scrolling work before any listener is set, and only the most
        // recently set listener is called.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged(DragScrollView scrollView,
                             int x, int y, int oldx, int oldy);
    }


}
