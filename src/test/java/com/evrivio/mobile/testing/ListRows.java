package com.evrivio.mobile.testing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

/** Finds the list row that shows a view. */
public final class ListRows {

    private ListRows() {
    }

    /** The row (child of a RecyclerView or AdapterView) that holds the view. */
    public static View row(View view) {
        View v = view;
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)
                && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
