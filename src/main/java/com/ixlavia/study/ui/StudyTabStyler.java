/*
 * Applies one fixed look to a TabPageIndicator: no divider, a blue indicator and blue selected
 * text, dark gray normal text, and 14sp labels.
 */
package com.ixlavia.study.ui;

import android.content.Context;
import android.graphics.Color;

import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.widget.TabPageIndicator;

public class StudyTabStyler {
    public void styleTabIndicator(Context context, TabPageIndicator indicator) {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        indicator.setDividerColor(android.R.color.transparent);
        indicator.setIndicatorColor(Color.parseColor("#3392ff"));
        indicator.setTextColorSelected(Color.parseColor("#3392ff"));
        indicator.setTextColor(Color.parseColor("#333333"));
        // sp2px turns 14sp into pixels for the current display, because setTextSize is given a
        // pixel value here.
        indicator.setTextSize(PXtoDPTools.sp2px(context, 14.0F));
    }
}
