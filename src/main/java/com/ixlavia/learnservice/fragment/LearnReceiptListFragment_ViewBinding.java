/*
 * Wires clicks on tv_ask_question to LearnReceiptListFragment.onClick without binding any fields,
 * and removes that listener on unbind.
 */
package com.ixlavia.learnservice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnReceiptListFragment_ViewBinding<T extends LearnReceiptListFragment> implements Unbinder {
    protected T target;

    private View viewAskQuestion;

    public LearnReceiptListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails with the description string if the layout has no tv_ask_question.
        view = Utils.findRequiredView(source, R.id.tv_ask_question, "method 'onClick'");
        viewAskQuestion = view;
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


        viewAskQuestion.setOnClickListener(null);
        viewAskQuestion = null;

        this.target = null;
    }
}
