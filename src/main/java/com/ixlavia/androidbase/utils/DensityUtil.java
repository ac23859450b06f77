/*
 * Conversions use the display's scale; dp2px and sp2px forward to PXtoDPTools, while px2dp
 * computes locally.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;

/**
 * dp/sp/px conversion.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        return PXtoDPTools.dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        return PXtoDPTools.sp2px(context, spValue);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 then truncating rounds non-negative values to nearest: 75 px at density 2
        // gives 38.
        return (int) (pxValue / scale + 0.5f);
    }
}
