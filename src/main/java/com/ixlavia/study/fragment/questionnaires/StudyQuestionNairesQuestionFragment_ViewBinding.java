/*
 * Connects the type label, title and answer field of StudyQuestionNairesQuestionFragment to views
 * in its layout and clears them on unbind. Each lookup fails if the id is missing or the view has
 * another type. A second unbind call throws IllegalStateException.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionNairesQuestionFragment_ViewBinding<T extends StudyQuestionNairesQuestionFragment> implements Unbinder {
    protected T target;

    public StudyQuestionNairesQuestionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
        target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
        target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end, so calling unbind twice is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.questionType = null;
        target.questionContent = null;
        target.questionEdit = null;
        this.target = null;
    }
}
