package com.evrivio.mobile.share;

import android.content.Context;

/**
 * Sets up the share SDK at application start.
 */
public class ShareManager {

    public static void initSdk(Context context) {
        ShareHelper.initSdk(context);
    }
}
