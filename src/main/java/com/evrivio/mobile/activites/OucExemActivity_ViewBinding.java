/*
 * Connects the activity's ButterKnife-annotated fields and back-button handler to views in the
 * inflated layout, and undoes that in unbind. The constructor looks up each required view by id
 * and assigns it to the target; unbind clears them and may run only once.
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

public class OucExemActivity_ViewBinding<T extends OucExemActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  public OucExemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, using the description in its
    // message.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    // Kept so unbind can detach the listener.
    backLayoutView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvWed = Utils.findRequiredViewAsType(source, R.id.tv_wed, "field 'tvWed'", TextView.class);
    target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tvWrite'", TextView.class);
    target.tvComputer = Utils.findRequiredViewAsType(source, R.id.tv_computer, "field 'tvComputer'", TextView.class);
    target.tvTesting = Utils.findRequiredViewAsType(source, R.id.tv_testing, "field 'tvTesting'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTermSubject = Utils.findRequiredViewAsType(source, R.id.tv_term_subject, "field 'tvTermSubject'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.mViewPager = null;
    target.tvWed = null;
    target.tvWrite = null;
    target.tvComputer = null;
    target.tvTesting = null;
    target.tvSubject = null;
    target.tvTermSubject = null;
    target.mTablayout = null;

    // Removing the listener stops the view from keeping the activity reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
