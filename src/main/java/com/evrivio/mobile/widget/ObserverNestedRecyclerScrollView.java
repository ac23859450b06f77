package com.evrivio.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The observer scroll view of a screen that holds a RecyclerView among other content; it reports each
 * vertical scroll step as {@link ObserverNestedScrollView} does.
 */
public class ObserverNestedRecyclerScrollView extends ObserverNestedScrollView {

    public ObserverNestedRecyclerScrollView(Context context) {
        super(context);
    }

    public ObserverNestedRecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserverNestedRecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
