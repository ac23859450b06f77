/*
 * Attaches the fragment's recyclerView field to the view with id recyclerView when constructed,
 * and clears it in unbind. findRequiredViewAsType fails if that view is missing or is not a
 * RecyclerView, and a second unbind throws IllegalStateException.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyVideoTopicFragment_ViewBinding<T extends StudyVideoTopicFragment> implements Unbinder {
    protected T target;


    public StudyVideoTopicFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    }


    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

    }
}
