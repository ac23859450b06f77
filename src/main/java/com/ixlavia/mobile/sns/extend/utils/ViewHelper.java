/*
 * Builds an empty-state view by inflating a shared layout and setting its message text; the
 * resource-id overload resolves the string, then calls the text overload.
 */
package com.ixlavia.mobile.sns.extend.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.mobile.sns.R;

public class ViewHelper {

    public static View createTextEmptyView(Context context, ViewGroup parent, int resId) {
        return createTextEmptyView(context, parent, context.getString(resId));
    }

    public static View createTextEmptyView(Context context, ViewGroup parent, String text) {
        // Passing false leaves the view unattached for the caller to add; parent only supplies
        // layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.include_sns_empty_view, parent, false);
        TextView textView = (TextView) v.findViewById(R.id.empty_msg);
        textView.setText(text);
        return v;
    }
}
