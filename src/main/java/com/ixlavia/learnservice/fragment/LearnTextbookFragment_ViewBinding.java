/*
 * Sets the recyclerView and swipeLayout fields of a LearnTextbookFragment from views found by id
 * under the given root; construction fails if either view is missing or has the wrong type. unbind
 * clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.ixlavia.learnservice.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTextbookFragment_ViewBinding<T extends LearnTextbookFragment> implements Unbinder {
    protected T target;

    public LearnTextbookFragment_ViewBinding(T target, View source) {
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
