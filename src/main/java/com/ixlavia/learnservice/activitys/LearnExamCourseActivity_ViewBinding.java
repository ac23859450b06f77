/*
 * Fills and clears the activity's title bar field: the constructor looks up R.id.title_bar in the
 * source view and assigns it to mTitleBar, and unbind nulls both the field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.learnservice.R;

public class LearnExamCourseActivity_ViewBinding<T extends LearnExamCourseActivity> implements Unbinder {
    protected T target;

    public LearnExamCourseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBar = null;

        this.target = null;
    }
}
