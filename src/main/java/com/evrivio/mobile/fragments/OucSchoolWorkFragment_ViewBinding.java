/*
 * Binds five view fields of OucSchoolWorkFragment and sends clicks on four views to its
 * onClick(View). The constructor looks each view up once, keeps the clickable ones for unbind and
 * sets debouncing listeners on them. unbind clears the fields, removes the listeners and clears
 * target, and it must run only once.
 */
package com.evrivio.mobile.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucSchoolWorkFragment_ViewBinding<T extends OucSchoolWorkFragment> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the listeners; they are not read anywhere else.
     */
    private View customerServiceView;
    private View schoolWorkMessageView;
    private View messageView;
    private View customServiceView;

    /**
     * target is final because the anonymous listeners capture it.
     */
    public OucSchoolWorkFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mCourseTab = Utils.findRequiredViewAsType(source, R.id.course_tab, "field 'mCourseTab'", TabLayout.class);
        target.mCoursePager = Utils.findRequiredViewAsType(source, R.id.course_pager, "field 'mCoursePager'", ViewPager.class);
        target.mMySchoolWork = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'mMySchoolWork'", TextView.class);
        // The header and menu are bound as plain View without a type check, since the fragment
        // declares them as View.
        target.mStickHeader = Utils.findRequiredView(source, R.id.stick_header, "field 'mStickHeader'");
        target.mMenuSchoolWork = Utils.findRequiredView(source, R.id.ll_school_work_header, "field 'mMenuSchoolWork'");
        View view;
        // Each required lookup throws if the id is missing from the layout, so all four clickable
        // ids must exist.
        view = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        customerServiceView = view;
        // Repeated quick clicks are ignored by the debouncing listener; each click passes the view
        // so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_work_message, "method 'onClick'");
        schoolWorkMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_service, "method 'onClick'");
        customServiceView = view;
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
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCourseTab = null;
        target.mCoursePager = null;
        target.mMySchoolWork = null;
        target.mStickHeader = null;
        target.mMenuSchoolWork = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back to the fragment.
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        schoolWorkMessageView.setOnClickListener(null);
        schoolWorkMessageView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        customServiceView.setOnClickListener(null);
        customServiceView = null;

        // Cleared last so that any later call to unbind fails at the null check.
        this.target = null;
    }
}
