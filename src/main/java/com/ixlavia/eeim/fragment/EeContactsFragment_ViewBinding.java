/*
 * Binds the contacts fragment's RecyclerView and SwipeRefreshLayout fields to views found by id in
 * the given root, and clears both fields on unbind.
 */
package com.ixlavia.eeim.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeContactsFragment_ViewBinding<T extends EeContactsFragment> implements Unbinder {
    protected T target;

    public EeContactsFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Fails with an exception naming the field if the id is missing or the view has a
        // different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        this.target = null;
    }
}
