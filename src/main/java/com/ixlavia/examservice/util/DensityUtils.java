/*
 * Converts dp values to pixels for the current screen density, rounding to the nearest pixel.
 */
package com.ixlavia.examservice.util;

import android.content.Context;

public class DensityUtils {

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds instead of truncating: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dipToPx(context, dp);
    }
}
