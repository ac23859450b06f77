/*
 * Connects the home fragment's four badge radio buttons to their views by id and routes a click on
 * any of them to the fragment's single onClick method. The constructor looks up each required
 * view, casts it to BGABadgeRadioButton and keeps a reference so that unbind can remove the
 * listener later. unbind clears the fragment's fields, detaches all four listeners and then drops
 * the target, so a second call throws.
 */
package com.evrivio.mobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.evrivio.mobile.R;

public class OucFlipMainFragment_ViewBinding<T extends OucFlipMainFragment> implements Unbinder {
  protected T target;

  private View tabComView;

  private View tabCourseView;

  private View tabMeView;

  private View tabSnsView;

  public OucFlipMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_com, "field 'tabCom' and method 'onClick'");
    target.tabCom = Utils.castView(view, R.id.tab_com, "field 'tabCom'", BGABadgeRadioButton.class);
    tabComView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks, so a double tap
    // reaches onClick once; p0 is the clicked view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_course, "field 'tabCourse' and method 'onClick'");
    target.tabCourse = Utils.castView(view, R.id.tab_course, "field 'tabCourse'", BGABadgeRadioButton.class);
    tabCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "field 'tabMe' and method 'onClick'");
    target.tabMe = Utils.castView(view, R.id.tab_me, "field 'tabMe'", BGABadgeRadioButton.class);
    tabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_sns, "field 'tabSns' and method 'onClick'");
    target.tabSns = Utils.castView(view, R.id.tab_sns, "field 'tabSns'", BGABadgeRadioButton.class);
    tabSnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabCom = null;
    target.tabCourse = null;
    target.tabMe = null;
    target.tabSns = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from keeping the fragment reachable.
    tabComView.setOnClickListener(null);
    tabComView = null;
    tabCourseView.setOnClickListener(null);
    tabCourseView = null;
    tabMeView.setOnClickListener(null);
    tabMeView = null;
    tabSnsView.setOnClickListener(null);
    tabSnsView = null;

    this.target = null;
  }
}
