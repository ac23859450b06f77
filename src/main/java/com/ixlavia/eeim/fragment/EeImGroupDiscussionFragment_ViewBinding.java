/*
 * Binds EeImGroupDiscussionFragment's list and refresh layout fields by id in the given root,
 * throwing if either view is missing or has the wrong type. There are no click handlers, so unbind
 * only nulls the fields and the target, and it throws if the bindings were already cleared.
 */
package com.ixlavia.eeim.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImGroupDiscussionFragment_ViewBinding<T extends EeImGroupDiscussionFragment> implements Unbinder {
    protected T target;

    public EeImGroupDiscussionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recylerView = null;
        target.swipeLayout = null;

        this.target = null;
    }
}
