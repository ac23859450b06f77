package com.ixlavia.imkf.utils;

import android.content.res.Resources;

/**
 * dp to pixels with the system display density, for code that has no Context at hand.
 */
public class DensityUtil2 {

    private DensityUtil2() {
    }

    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return dip2px(dpValue);
    }
}
