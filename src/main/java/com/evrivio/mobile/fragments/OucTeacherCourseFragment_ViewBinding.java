/*
 * Binds OucTeacherCourseFragment's annotated fields to views in the inflated layout and wires a
 * click on the team label to the fragment's onClick. The constructor runs from ButterKnife.bind in
 * the fragment's onCreateView. unbind nulls each field the constructor set, detaches the one
 * listener it added, and may run only once.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedRecyclerScrollView;

public class OucTeacherCourseFragment_ViewBinding<T extends OucTeacherCourseFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener installed on the team label.
   */
  private View teamView;

  public OucTeacherCourseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is missing from the layout, so each of these ids
    // must exist in the fragment's layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_teacher_team, "field 'mTvTeacherTeam' and method 'onClick'");
    target.mTvTeacherTeam = Utils.castView(view, R.id.tv_teacher_team, "field 'mTvTeacherTeam'", TextView.class);
    teamView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // opens the team screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    target.mTeacherTeamList = Utils.findRequiredViewAsType(source, R.id.teacher_team_list, "field 'mTeacherTeamList'", RecyclerView.class);
    target.mTvExperienceTool = Utils.findRequiredViewAsType(source, R.id.tv_experience_tool, "field 'mTvExperienceTool'", TextView.class);
    target.mTvActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'mTvActiveDate'", TextView.class);
    target.mServiceGrid = Utils.findRequiredViewAsType(source, R.id.service_grid, "field 'mServiceGrid'", NoScrollGridView.class);
    target.mObserverScroll = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverScroll'", ObserverNestedRecyclerScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayoutTeam = Utils.findRequiredViewAsType(source, R.id.layout_team, "field 'mLayoutTeam'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails fast because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerView = null;
    target.mTvTeacherTeam = null;
    target.mTeacherTeamList = null;
    target.mTvExperienceTool = null;
    target.mTvActiveDate = null;
    target.mServiceGrid = null;
    target.mObserverScroll = null;
    target.mSwipeRefreshLayout = null;
    target.mLayoutTeam = null;

    teamView.setOnClickListener(null);
    teamView = null;

    this.target = null;
  }
}
