package com.ixlavia.learnservice.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Shows a form label from a string resource; a leading "*" (a required field) is drawn red.
 */
public class OucMultiColorTextUtils {

    public static void display(TextView textView, int stringRes) {
        String text = textView.getContext().getString(stringRes);
        SpannableString span = new SpannableString(text);
        if (text.startsWith("*")) {
            span.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }
}
