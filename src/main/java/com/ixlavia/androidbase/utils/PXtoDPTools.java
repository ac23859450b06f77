/*
 * Converts dp and sp sizes to rounded pixel counts from the context's display metrics.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;

/**
 * dp/sp to pixel conversion.
 */
public class PXtoDPTools {

    private PXtoDPTools() {
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero, so adding ±0.5 rounds half away from zero: 3dp at
        // density 1.5 gives 5, and -3dp gives -5.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
