/*
 * Sets the badge number on the launcher icon by calling a launcher content provider with this
 * app's package, launch activity class and count. A missing context or launch component returns
 * early. Any exception from the call is swallowed, so on other launchers nothing happens.
 */
package com.evrivio.mobile.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixlavia.androidbase.BaseApplication;

/**
 * Shows the unread count as a badge on the launcher icon of Huawei launchers; elsewhere nothing
 * happens.
 */
public class OucHuaweiTipTool {

    private static final Uri BADGE_URI = Uri.parse("content://com.huawei.android.launcher.settings/badge/");

    public static void showTip(int count) {
        Context context = BaseApplication.getContext();
        if (context == null) {
            return;
        }
        // The badge is keyed by the launch activity's class, which is taken from the package's
        // launch intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        extra.putString("class", component.getClassName());
        extra.putInt("badgenumber", count);
        try {
            // The method name and the bundle keys above form the request that the provider reads.
            context.getContentResolver().call(BADGE_URI, "change_badge", null, extra);
        } catch (Exception e) {
            // not a Huawei launcher
        }
    }
}
