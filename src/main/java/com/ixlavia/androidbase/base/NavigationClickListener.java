/*
 * Keeps the activity it was built with and finishes that activity on every click, with no further
 * checks.
 */
package com.ixlavia.androidbase.base;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation ("back") button: closes the screen.
 */
public class NavigationClickListener implements View.OnClickListener {

    private final Activity mActivity;

    public NavigationClickListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.finish();
    }
}
