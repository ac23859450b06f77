/*
 * Binds OucTeacherSnsActivity's views from a root view and wires its two click handlers, and
 * unbind undoes that. The constructor looks up each required view by id, failing when it is
 * missing or of the wrong type, and routes clicks on the back and service views to target.onClick.
 * unbind clears the fields and listeners so the activity and views can be released.
 */
package com.evrivio.mobile.activites;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucTeacherSnsActivity_ViewBinding<T extends OucTeacherSnsActivity> implements Unbinder {
  protected T target;

  private View backView;
  private View serviceView;

  public OucTeacherSnsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'mPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.sns_tabs, "field 'mTabs'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llay_back, "field 'llay_back' and method 'onClick'");
    target.llay_back = Utils.castView(view, R.id.llay_back, "field 'llay_back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until its reset is posted to the main thread,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_my_school_work = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'tv_my_school_work'", TextView.class);
    target.ll_school_work_header = Utils.findRequiredViewAsType(source, R.id.ll_school_work_header, "field 'll_school_work_header'", LinearLayout.class);
    // The service view has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    serviceView = view;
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
    // unbind can run once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.mTabs = null;
    target.llay_back = null;
    target.tv_my_school_work = null;
    target.ll_school_work_header = null;

    backView.setOnClickListener(null);
    backView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;

    this.target = null;
  }
}
