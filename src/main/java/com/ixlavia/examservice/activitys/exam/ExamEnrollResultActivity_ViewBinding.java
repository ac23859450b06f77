/*
 * Wires two views of ExamEnrollResultActivity, the browse-course button and the nav-back layout,
 * to its single onClick through debouncing listeners. It holds both views only so unbind can
 * remove their listeners; no fields are injected into the activity.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamEnrollResultActivity_ViewBinding<T extends ExamEnrollResultActivity> implements Unbinder {
    protected T target;

    private View browseCourseView;
    private View navBackView;


    public ExamEnrollResultActivity_ViewBinding(final T target, View source) {

        this.target = target;


        // The text "method 'onClick'" is used only in the error raised when this id is missing
        // from the layout.
        browseCourseView = Utils.findRequiredView(source, R.id.bt_browseCourse, "method 'onClick'");
        browseCourseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The nav-back layout gets its own listener, so the title-bar back tap also ends in
        // onBackPressed and its broadcasts.
        navBackView = Utils.findRequiredView(source, R.id.rl_navBackLayout, "method 'onClick'");
        navBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });



    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because the stored views would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        browseCourseView.setOnClickListener(null);
        browseCourseView = null;

        // Each listener is removed before its reference is dropped, so neither view keeps a path
        // back to target.
        navBackView.setOnClickListener(null);
        navBackView = null;

        this.target = null;
    }
}
