package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * The tab host of the main screens: one fragment per tab in the content container given to setup.
 */
public class CommonFragmentTabHost extends FragmentTabHost {

    public CommonFragmentTabHost(Context context) {
        super(context);
    }

    public CommonFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
