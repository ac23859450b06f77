package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The code-driven ViewPager under the name some layouts use; all of it is {@link CustomViewPager}.
 */
public class CustomScrollViewPager extends CustomViewPager {

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
