package com.ixlavia.androidbase.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A title bar listener to override in part: back closes the activity, the menu does nothing.
 */
public abstract class SimpleOnTitleBarClickListener implements TitleBar.OnTitleBarClickListener {

    @Override
    public void onNavigationFinishListener(Context context, View v) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onNavigationMenuClickListener(View v) {
    }
}
