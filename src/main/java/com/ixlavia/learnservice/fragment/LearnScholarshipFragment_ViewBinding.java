/*
 * Binds tvRule and tvQuestion of LearnScholarshipFragment from the root view and routes clicks on
 * tv_question to its onClick. unbind clears both fields and the listener.
 */
package com.ixlavia.learnservice.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnScholarshipFragment_ViewBinding<T extends LearnScholarshipFragment> implements Unbinder {
    protected T target;

    private View viewTvQuestion;

    public LearnScholarshipFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; the description string is used
        // in the error raised when tv_question is missing.
        view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClick'");
        target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        viewTvQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRule = null;
        target.tvQuestion = null;

        viewTvQuestion.setOnClickListener(null);
        viewTvQuestion = null;

        this.target = null;
    }
}
