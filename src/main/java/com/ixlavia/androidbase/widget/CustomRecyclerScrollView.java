package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A scroll view holding a RecyclerView among other content; the list scrolls with the page.
 */
public class CustomRecyclerScrollView extends NestedScrollView {

    public CustomRecyclerScrollView(Context context) {
        super(context);
    }

    public CustomRecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
