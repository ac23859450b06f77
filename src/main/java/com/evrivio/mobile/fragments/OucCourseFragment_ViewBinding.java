/*
 * Wires an OucCourseFragment's view fields to views found in a source view and routes clicks on
 * two of them to the fragment's onClick. The constructor looks up each view by id through Utils,
 * which fails if a view is missing or has the wrong type, and it keeps the two clickable views in
 * private fields. unbind reverses this: it nulls the target's fields, removes both click listeners
 * and clears the target, so it can run only once per binding.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucCourseFragment_ViewBinding<T extends OucCourseFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view later.
   */
  private View txtPreviousView;

  private View txtCourseThatView;

  public OucCourseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_course_info, "field 'recyclerview'", RecyclerView.class);
    target.refreshCourse = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'refreshCourse'", SwipeRefreshLayout.class);
    target.courseTotal = Utils.findRequiredViewAsType(source, R.id.courseTotal, "field 'courseTotal'", TextView.class);
    target.courseDone = Utils.findRequiredViewAsType(source, R.id.courseDone, "field 'courseDone'", TextView.class);
    target.scoreTotal = Utils.findRequiredViewAsType(source, R.id.scoreTotal, "field 'scoreTotal'", TextView.class);
    target.scorePoint = Utils.findRequiredViewAsType(source, R.id.scorePoint, "field 'scorePoint'", TextView.class);
    target.mBackLayout = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout'");
    // Looked up as a plain View first so that one reference serves the typed field, the click
    // listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.txt_previous, "field 'mTxtPrevious' and method 'onClick'");
    target.mTxtPrevious = Utils.castView(view, R.id.txt_previous, "field 'mTxtPrevious'", TextView.class);
    txtPreviousView = view;
    // DebouncingOnClickListener ignores repeated clicks until the pending one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'mCourseList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_course_that, "field 'mTxtCourseThat' and method 'onClick'");
    target.mTxtCourseThat = Utils.castView(view, R.id.txt_course_that, "field 'mTxtCourseThat'", TextView.class);
    txtCourseThatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching the listener views that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtHeaderTitle = null;
    target.recyclerview = null;
    target.refreshCourse = null;
    target.courseTotal = null;
    target.courseDone = null;
    target.scoreTotal = null;
    target.scorePoint = null;
    target.mBackLayout = null;
    target.mTxtPrevious = null;
    target.mCourseList = null;
    target.mTxtCourseThat = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the fragment.
    txtPreviousView.setOnClickListener(null);
    txtPreviousView = null;
    txtCourseThatView.setOnClickListener(null);
    txtCourseThatView = null;

    this.target = null;
  }
}
