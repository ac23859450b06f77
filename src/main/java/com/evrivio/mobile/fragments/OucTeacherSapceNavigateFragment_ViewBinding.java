/*
 * ButterKnife view binding: the constructor looks up recView in the given root view and assigns it
 * to the fragment, and unbind clears that field and the target, throwing if called a second time.
 */
package com.evrivio.mobile.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucTeacherSapceNavigateFragment_ViewBinding<T extends OucTeacherSapceNavigateFragment> implements Unbinder {
    protected T target;

    public OucTeacherSapceNavigateFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recView = null;

        this.target = null;
    }
}
