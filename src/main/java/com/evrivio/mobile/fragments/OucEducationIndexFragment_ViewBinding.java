/*
 * Binds the fragment's view fields to views found in the given source view and sends clicks on
 * four views to the fragment's onClick, while unbind clears the fields and those listeners again.
 */
package com.evrivio.mobile.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.NoScrollGridView;

public class OucEducationIndexFragment_ViewBinding<T extends OucEducationIndexFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind to mark the bindings cleared.
   */
  protected T target;

  /**
   * These four views keep their click listeners so unbind can remove them.
   */
  private View viewEnterStudy;

  private View viewTxtChange;

  private View viewMineTeacherLayout;

  private View viewCustomerService;

  /**
   * Each required lookup throws when the id is missing from source or the view has the wrong type;
   * the quoted text names the field or method in that error.
   */
  public OucEducationIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mStudyCourseName = Utils.findRequiredViewAsType(source, R.id.study_course_name, "field 'mStudyCourseName'", TextView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'mClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_study, "field 'mEnterStudy' and method 'onClick'");
    target.mEnterStudy = Utils.castView(view, R.id.enter_study, "field 'mEnterStudy'", TextView.class);
    viewEnterStudy = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling target.onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mStudyGrid = Utils.findRequiredViewAsType(source, R.id.study_grid, "field 'mStudyGrid'", NoScrollGridView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'mTxtChange' and method 'onClick'");
    target.mTxtChange = Utils.castView(view, R.id.txt_change, "field 'mTxtChange'", TextView.class);
    viewTxtChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mMineTeacher = Utils.findRequiredViewAsType(source, R.id.mine_teacher, "field 'mMineTeacher'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_teacher_layout, "field 'mMineTeacherLayout' and method 'onClick'");
    target.mMineTeacherLayout = Utils.castView(view, R.id.mine_teacher_layout, "field 'mMineTeacherLayout'", RelativeLayout.class);
    viewMineTeacherLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCoursePager = Utils.findRequiredViewAsType(source, R.id.course_pager, "field 'mCoursePager'", ViewPager.class);
    target.mCourseTab = Utils.findRequiredViewAsType(source, R.id.course_tab, "field 'mCourseTab'", TabLayout.class);
    // The customer service view has no field on the fragment; only its listener is bound, and its
    // view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    viewCustomerService = view;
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
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStudyCourseName = null;
    target.mClassName = null;
    target.mEnterStudy = null;
    target.mStudyGrid = null;
    target.mRecyclerView = null;
    target.mTxtChange = null;
    target.mTvTeacher = null;
    target.mMineTeacher = null;
    target.mMineTeacherLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mCoursePager = null;
    target.mCourseTab = null;

    // Removing the listeners stops these views from still referring to the fragment after unbind.
    viewEnterStudy.setOnClickListener(null);
    viewEnterStudy = null;
    viewTxtChange.setOnClickListener(null);
    viewTxtChange = null;
    viewMineTeacherLayout.setOnClickListener(null);
    viewMineTeacherLayout = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;

    this.target = null;
  }
}
