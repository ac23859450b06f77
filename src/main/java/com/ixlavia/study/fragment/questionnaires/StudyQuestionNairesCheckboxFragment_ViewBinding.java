/*
 * Connects the three annotated views of StudyQuestionNairesCheckboxFragment to its layout and
 * clears them again on unbind. Each lookup fails if the id is missing or the view has a different
 * type. No click handlers are bound here. A second unbind call throws IllegalStateException.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionNairesCheckboxFragment_ViewBinding<T extends StudyQuestionNairesCheckboxFragment> implements Unbinder {
    protected T target;

    public StudyQuestionNairesCheckboxFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
        target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null last, so a null here marks a binding that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.questionType = null;
        target.questionContent = null;
        target.recyclerView = null;
        this.target = null;
    }
}
