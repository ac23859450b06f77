/*
 * Connects the four tab radio buttons of OucMainActivity to its fields and its onClick method, and
 * undoes that on unbind.
 */
package com.evrivio.mobile.activites;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.evrivio.mobile.R;

/**
 * Holds the activity as target until unbind; the four view fields exist only so unbind can remove
 * their listeners.
 */
public class OucMainActivity_ViewBinding<T extends OucMainActivity> implements Unbinder {
  protected T target;

  private View tabComView;

  private View tabCourseView;

  private View tabMeView;

  private View tabSnsView;

  /**
   * findRequiredView throws if an id is absent from the layout, naming the field and method in its
   * message, and castView throws if the view is not a BGABadgeRadioButton. The debouncing listener
   * lets only one of several rapid taps through to onClick.
   */
  public OucMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_com, "field 'tabCom' and method 'onClick'");
    target.tabCom = Utils.castView(view, R.id.tab_com, "field 'tabCom'", BGABadgeRadioButton.class);
    tabComView = view;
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

  /**
   * Clears the activity's fields, removes each click listener and drops the target. A second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabCom = null;
    target.tabCourse = null;
    target.tabMe = null;
    target.tabSns = null;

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
