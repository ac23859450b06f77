/*
 * Connects the contact button of ExamEmergencyHelpActivity to its onClick through a debouncing
 * listener and removes that listener on unbind. No fields are injected, because the activity
 * declares no bound views.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamEmergencyHelpActivity_ViewBinding<T extends ExamEmergencyHelpActivity> implements Unbinder {
    protected T target;

    private View contactButtonView;

    public ExamEmergencyHelpActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws if btn_contact is absent from the layout, so a layout without it
        // fails at bind time.
        contactButtonView = Utils.findRequiredView(source, R.id.btn_contact, "method 'onClick'");
        contactButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, after which the stored view would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        contactButtonView.setOnClickListener(null);
        contactButtonView = null;

        this.target = null;
    }
}
