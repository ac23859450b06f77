/*
 * Forwards to ContextCompat.getColor, which resolves a colour resource through the context across
 * Android versions.
 */
package com.ixlavia.learnservice.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class CompatUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
