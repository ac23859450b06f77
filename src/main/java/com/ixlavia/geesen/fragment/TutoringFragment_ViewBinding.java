/*
 * Looks up the recycler view and the swipe layout in the inflated layout and stores them in the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.ixlavia.geesen.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.geesen.R;

public class TutoringFragment_ViewBinding<T extends TutoringFragment> implements Unbinder {
    protected T target;

    public TutoringFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is missing from the layout or
        // the view has the wrong type.
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.recylerView = null;
        target.swipeRefresh = null;
        this.target = null;
    }
}
