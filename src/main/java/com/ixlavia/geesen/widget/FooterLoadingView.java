/*
 * Builds in code a full-width, wrap-height row with a small spinner and the loading text, padded
 * by 10 dp on each side.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlavia.geesen.R;

/**
 * Footer shown while the next page of a list loads: a small spinner and "加载中…".
 */
public class FooterLoadingView extends LinearLayout {

    public FooterLoadingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // dp to pixels by density: at density 2.0 the padding is 20 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        TextView text = new TextView(context);
        text.setText(R.string.live_loading_more);
        // Left padding only, to keep the text apart from the spinner.
        text.setPadding(padding, 0, 0, 0);
        addView(text);
    }
}
