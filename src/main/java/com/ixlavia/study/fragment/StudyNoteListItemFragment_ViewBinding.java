/*
 * Assigns StudyNoteListItemFragment's recyclerView and refresh fields from the given root view and
 * clears them in unbind; the fragment's ButterKnife.bind call creates it.
 */
package com.ixlavia.study.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyNoteListItemFragment_ViewBinding<T extends StudyNoteListItemFragment> implements Unbinder {
    protected T target;

    /**
     * A missing view for either id makes findRequiredViewAsType throw, naming the field from the
     * quoted text.
     */
    public StudyNoteListItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.refresh = null;

        this.target = null;
    }
}
