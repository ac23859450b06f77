/*
 * Routes debounced clicks on the dialog's enterStudy and cancel views to its onClick, which tells
 * them apart by id. No field of the dialog is assigned, so unbind only detaches the two listeners
 * and drops the references. A second unbind throws.
 */
package com.evrivio.mobile.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucFirstCourseDialog_ViewBinding<T extends OucFirstCourseDialog> implements Unbinder {
    protected T target;

    private View enterStudyView;
    private View cancelView;

    public OucFirstCourseDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks enterStudy. The cancel lookup below is required in the same
        // way.
        view = Utils.findRequiredView(source, R.id.enterStudy, "method 'onClick'");
        enterStudyView = view;
        // The debouncing listener drops rapid repeat taps, so onEnter is not called twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the binding has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        enterStudyView.setOnClickListener(null);
        enterStudyView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
