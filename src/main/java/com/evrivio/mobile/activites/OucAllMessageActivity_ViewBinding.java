/*
 * Binds the message screen's recycler view to its field by resource id; the lookup fails if the
 * view is absent or is not a RecyclerView. unbind clears the field and the target, so a second
 * unbind call throws.
 */
package com.evrivio.mobile.activites;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucAllMessageActivity_ViewBinding<T extends OucAllMessageActivity> implements Unbinder {
    protected T target;

    public OucAllMessageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerview = null;

        this.target = null;
    }
}
