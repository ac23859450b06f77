package com.ixlavia.androidbase.adapter;

import android.view.View;
import android.widget.Adapter;

/**
 * Height of all rows of a list adapter, for a ListView that is laid out at full height inside a scroll view.
 */
final class ListHeights {

    private ListHeights() {
    }

    static int of(Adapter adapter) {
        int total = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            row.measure(unspecified, unspecified);
            total += row.getMeasuredHeight();
        }
        return total;
    }
}
