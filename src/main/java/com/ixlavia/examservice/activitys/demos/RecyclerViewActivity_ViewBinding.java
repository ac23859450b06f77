/*
 * Generated view binding for RecyclerViewActivity: the constructor looks up the cyclerview view
 * and fails if the layout lacks it, and unbind clears the field.
 */
package com.ixlavia.examservice.activitys.demos;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class RecyclerViewActivity_ViewBinding<T extends RecyclerViewActivity> implements Unbinder {
    protected T target;

    public RecyclerViewActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.cyclerview = Utils.findRequiredViewAsType(source, R.id.cyclerview, "field 'cyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cyclerview = null;

        this.target = null;
    }
}
