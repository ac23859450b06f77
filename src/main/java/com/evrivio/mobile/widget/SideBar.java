package com.evrivio.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A–Z index beside the member lists; the same view as the base library's SideBar (its
 * listener interface is inherited), under the name this app's screens use.
 */
public class SideBar extends com.ixlavia.androidbase.widget.SideBar {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
