/*
 * Butter Knife binder for OucExamKnowFragment: the constructor finds tv_content and tv_title in
 * the source view, failing if either is missing or is not a TextView, and assigns them to the
 * fragment's fields; unbind nulls those fields and throws if it is called a second time.
 */
package com.evrivio.mobile.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucExamKnowFragment_ViewBinding<T extends OucExamKnowFragment> implements Unbinder {
    protected T target;

    public OucExamKnowFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvContent = null;
        target.tvTitle = null;

        this.target = null;
    }
}
