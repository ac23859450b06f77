/*
 * Binds CourseActiveBoxDialog's enterStudy image. The constructor assigns the image field and
 * forwards debounced clicks to the dialog's onClick. unbind detaches the listener and clears both
 * references, and it throws if called a second time.
 */
package com.evrivio.mobile.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class CourseActiveBoxDialog_ViewBinding<T extends CourseActiveBoxDialog> implements Unbinder {
    protected T target;

    private View enterStudyView;

    public CourseActiveBoxDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws when the layout lacks enterStudy, with a message naming the field and method that
        // need it.
        view = Utils.findRequiredView(source, R.id.enterStudy, "field 'mEnterStudy' and method 'onClick'");
        target.mEnterStudy = Utils.castView(view, R.id.enterStudy, "field 'mEnterStudy'", ImageView.class);
        enterStudyView = view;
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
        // A null target marks the binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEnterStudy = null;

        enterStudyView.setOnClickListener(null);
        enterStudyView = null;

        this.target = null;
    }
}
