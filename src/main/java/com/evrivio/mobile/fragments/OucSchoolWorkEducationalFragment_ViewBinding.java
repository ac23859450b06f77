/*
 * Binds ten view fields of OucSchoolWorkEducationalFragment and sends clicks on four views to that
 * fragment's onClick methods. The constructor looks up each view once, assigns the fields and sets
 * a debouncing listener on each clickable view. It keeps those four views so unbind can remove
 * their listeners. unbind clears the fields, then the listeners, then target, and it may run only
 * once.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucSchoolWorkEducationalFragment_ViewBinding<T extends OucSchoolWorkEducationalFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View showDiplomaView;
    private View showTextbookView;
    private View enterDiscussView;
    private View allCourseView;

    /**
     * target is final because each anonymous click listener captures it.
     */
    public OucSchoolWorkEducationalFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has a different type, so the layout must
        // contain all ten ids.
        target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
        target.mCourseList = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'mCourseList'", RecyclerView.class);
        target.mServiceGrid = Utils.findRequiredViewAsType(source, R.id.service_grid, "field 'mServiceGrid'", NoScrollGridView.class);
        target.mTvActiveWeek = Utils.findRequiredViewAsType(source, R.id.tv_active_week, "field 'mTvActiveWeek'", TextView.class);
        target.mTvActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'mTvActiveDate'", TextView.class);
        target.mSchoolWorkActiveList = Utils.findRequiredViewAsType(source, R.id.school_work_active_list, "field 'mSchoolWorkActiveList'", RecyclerView.class);
        target.mClassmateList = Utils.findRequiredViewAsType(source, R.id.classmate_list, "field 'mClassmateList'", RecyclerView.class);
        target.mServicesCover = Utils.findRequiredViewAsType(source, R.id.services_cover, "field 'mServicesCover'", ImageView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mObserverNestedScrollView = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverNestedScrollView'", ObserverNestedScrollView.class);
        View view;
        // Only a view is required here, since the listener accepts any view type; the same local
        // is reused for each clickable view.
        view = Utils.findRequiredView(source, R.id.show_diploma, "method 'onClick'");
        showDiplomaView = view;
        // DebouncingOnClickListener ignores quick repeat clicks, so a double tap calls onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onClick can tell the three views that use this
                // overload apart by id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_textbook, "method 'onClick'");
        showTextbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_discuss, "method 'onClick'");
        enterDiscussView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // txt_all_course is the only one of the four that calls the no-argument onClick overload.
        view = Utils.findRequiredView(source, R.id.txt_all_course, "method 'onClick'");
        allCourseView = view;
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
        // After a first unbind target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvCourseName = null;
        target.mCourseList = null;
        target.mServiceGrid = null;
        target.mTvActiveWeek = null;
        target.mTvActiveDate = null;
        target.mSchoolWorkActiveList = null;
        target.mClassmateList = null;
        target.mServicesCover = null;
        target.mSwipeRefreshLayout = null;
        target.mObserverNestedScrollView = null;

        // Removing the listeners breaks their captured reference to the fragment before the stored
        // views are released.
        showDiplomaView.setOnClickListener(null);
        showDiplomaView = null;
        showTextbookView.setOnClickListener(null);
        showTextbookView = null;
        enterDiscussView.setOnClickListener(null);
        enterDiscussView = null;
        allCourseView.setOnClickListener(null);
        allCourseView = null;

        this.target = null;
    }
}
