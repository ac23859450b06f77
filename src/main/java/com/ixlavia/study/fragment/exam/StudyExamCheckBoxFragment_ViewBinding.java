/*
 * Connects StudyExamCheckBoxFragment's annotated view fields and its onClick method to the views
 * of a given layout, and undoes all of it in unbind. Each field is assigned by a required lookup,
 * and the two buttons get listeners that forward taps to the fragment.
 */
package com.ixlavia.study.fragment.exam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamCheckBoxFragment_ViewBinding<T extends StudyExamCheckBoxFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View previousBtnView;

    private View nextBtnView;

    public StudyExamCheckBoxFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
        target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The button is looked up once, assigned to the field, and given a debouncing listener
        // that forwards to the fragment's onClick, so rapid repeated taps are collapsed.
        view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
        target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
        previousBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind on the same instance throws, because target is cleared at the end of the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.questionType = null;
        target.questionContent = null;
        target.recyclerView = null;
        target.previousBtn = null;
        target.nextBtn = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // back into the fragment.
        previousBtnView.setOnClickListener(null);
        previousBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;

        this.target = null;
    }
}
