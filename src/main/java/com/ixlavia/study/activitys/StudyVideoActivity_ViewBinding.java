/*
 * Butter Knife binding that fills the activity's indicator and mViewPager from the inflated view
 * and clears both on unbind.
 */
package com.ixlavia.study.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;

public class StudyVideoActivity_ViewBinding<T extends StudyVideoActivity> implements Unbinder {
    protected T target;

    public StudyVideoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field name in its message if the view is
        // missing or of another type.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.indicator = null;
        target.mViewPager = null;

        this.target = null;
    }
}
