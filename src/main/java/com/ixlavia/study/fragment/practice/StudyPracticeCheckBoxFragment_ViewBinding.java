/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes check-button
 * clicks to its onClick. The constructor looks up each required view by ID. unbind clears those
 * fields and the click listener, so the fragment no longer holds the views.
 */
package com.ixlavia.study.fragment.practice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeCheckBoxFragment_ViewBinding<T extends StudyPracticeCheckBoxFragment> implements Unbinder {
    protected T target;

    private View checkBtnView;

    public StudyPracticeCheckBoxFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
        target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Kept in checkBtnView so that unbind can later remove the listener installed here.
        view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
        target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
        checkBtnView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.questionType = null;
        target.questionContent = null;
        target.recyclerView = null;
        target.checkBtn = null;

        checkBtnView.setOnClickListener(null);
        checkBtnView = null;

        this.target = null;
    }
}
