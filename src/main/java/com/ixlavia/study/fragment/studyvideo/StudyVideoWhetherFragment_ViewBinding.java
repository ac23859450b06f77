/*
 * Attaches the questionType, questionContent and recyclerView fields of a
 * StudyVideoWhetherFragment to the views with matching ids, and nulls them again in unbind.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyVideoWhetherFragment_ViewBinding<T extends StudyVideoWhetherFragment> implements Unbinder {
    protected T target;


    public StudyVideoWhetherFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
        target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,"field 'recyclerView'",RecyclerView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // The target reference is cleared first, so a second unbind throws. findRequiredViewAsType
        // in the constructor likewise fails when a view id is missing or the view has a different
        // type.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.questionType = null;
        target.questionContent = null;
        target.recyclerView = null;

    }
}
