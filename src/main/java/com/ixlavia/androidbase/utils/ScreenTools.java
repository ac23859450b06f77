/*
 * Reads the screen's width and height in pixels from the context's current display metrics.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;

/**
 * Size of the screen in pixels.
 */
public class ScreenTools {

    private ScreenTools() {
    }

    public static int getWindowsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowsHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
