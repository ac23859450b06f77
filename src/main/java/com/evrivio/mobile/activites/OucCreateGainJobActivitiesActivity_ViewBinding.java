/*
 * Binds the RecyclerView field of OucCreateGainJobActivitiesActivity from the inflated layout and
 * clears it in unbind. The lookup fails if the id is absent or the view is not a RecyclerView, and
 * a second unbind throws because target is already null.
 */
package com.evrivio.mobile.activites;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucCreateGainJobActivitiesActivity_ViewBinding<T extends OucCreateGainJobActivitiesActivity> implements Unbinder {
    protected T target;

    public OucCreateGainJobActivitiesActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRecyclerView = null;
        this.target = null;
    }
}
