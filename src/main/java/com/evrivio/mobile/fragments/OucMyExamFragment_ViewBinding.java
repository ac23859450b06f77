/*
 * Binds the fragment's recycler view and swipe layout from the inflated view by resource id,
 * failing if a view is missing or has the wrong type. unbind clears both fields and the target, so
 * a second unbind call throws IllegalStateException.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucMyExamFragment_ViewBinding<T extends OucMyExamFragment> implements Unbinder {

    protected T target;

    public OucMyExamFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        target.swipeLayout = null;


        this.target = null;
    }
}
