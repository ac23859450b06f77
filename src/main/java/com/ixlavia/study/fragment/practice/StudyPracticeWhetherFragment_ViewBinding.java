/*
 * Connects StudyPracticeWhetherFragment's annotated fields to views in its layout, routes checkBtn
 * clicks to the fragment's onClick, and clears all of this on unbind. The constructor looks up
 * each id in the given root view and fails if a view is missing or has the wrong type. It keeps
 * the button so unbind can remove the listener. unbind may run only once; a second call throws
 * IllegalStateException.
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

public class StudyPracticeWhetherFragment_ViewBinding<T extends StudyPracticeWhetherFragment> implements Unbinder {
    protected T target;
    /**
     * Held only so unbind can detach the click listener from the button.
     */
    private View viewCheckBtn;

    public StudyPracticeWhetherFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
        target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View checkBtn = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
        target.checkBtn = Utils.castView(checkBtn, R.id.checkBtn, "field 'checkBtn'", Button.class);
        viewCheckBtn = checkBtn;
        // DebouncingOnClickListener ignores repeated clicks that arrive too close together before
        // passing the click on to onClick.
        checkBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a null here means the bindings were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.questionType = null;
        target.questionContent = null;
        target.recyclerView = null;
        target.checkBtn = null;
        viewCheckBtn.setOnClickListener(null);
        viewCheckBtn = null;
        this.target = null;
    }
}
