/*
 * Binds the fragment's views and click handlers. The constructor finds each required view by id
 * and casts it into the fragment's fields, and gives the enter-study, change and teacher-layout
 * views debouncing listeners that forward to the fragment's onClick. unbind clears those fields,
 * detaches the listeners and drops the target, so a second unbind throws.
 */
package com.evrivio.mobile.fragments;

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
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucEducationIndexNewFragment_ViewBinding<T extends OucEducationIndexNewFragment> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The views that carry click handlers are kept so unbind can remove their listeners.
   */
  private View enterStudyView;

  private View txtChangeView;

  private View mineTeacherLayoutView;

  public OucEducationIndexNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the description string names the
    // field in the error.
    target.mStudyCourseName = Utils.findRequiredViewAsType(source, R.id.study_course_name, "field 'mStudyCourseName'", TextView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'mClassName'", TextView.class);
    // A view with both a field and a handler is found once, cast separately, and stored for
    // unbind.
    View enterStudyView = Utils.findRequiredView(source, R.id.enter_study, "field 'mEnterStudy' and method 'onClick'");
    target.mEnterStudy = Utils.castView(enterStudyView, R.id.enter_study, "field 'mEnterStudy'", TextView.class);
    this.enterStudyView = enterStudyView;
    // The debouncing listener drops clicks that come in quick succession before calling doClick.
    enterStudyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mStudyGrid = Utils.findRequiredViewAsType(source, R.id.study_grid, "field 'mStudyGrid'", NoScrollGridView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View txtChangeView = Utils.findRequiredView(source, R.id.txt_change, "field 'mTxtChange' and method 'onClick'");
    target.mTxtChange = Utils.castView(txtChangeView, R.id.txt_change, "field 'mTxtChange'", TextView.class);
    this.txtChangeView = txtChangeView;
    txtChangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mMineTeacher = Utils.findRequiredViewAsType(source, R.id.mine_teacher, "field 'mMineTeacher'", CircleImageView.class);
    View mineTeacherLayoutView = Utils.findRequiredView(source, R.id.mine_teacher_layout, "field 'mMineTeacherLayout' and method 'onClick'");
    target.mMineTeacherLayout = Utils.castView(mineTeacherLayoutView, R.id.mine_teacher_layout, "field 'mMineTeacherLayout'", RelativeLayout.class);
    this.mineTeacherLayoutView = mineTeacherLayoutView;
    mineTeacherLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mObserverNestedScrollView = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverNestedScrollView'", ObserverNestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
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
    target.mObserverNestedScrollView = null;

    // Listeners are cleared so the views no longer reach the fragment through them.
    enterStudyView.setOnClickListener(null);
    enterStudyView = null;
    txtChangeView.setOnClickListener(null);
    txtChangeView = null;
    mineTeacherLayoutView.setOnClickListener(null);
    mineTeacherLayoutView = null;

    this.target = null;
  }
}
