/*
 * Wires LearnCreditActivity's ViewPager field and back button. The constructor requires both ids
 * in source and sends debounced back clicks to target.onClick(), and unbind clears the field and
 * the listener.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnCreditActivity_ViewBinding<T extends LearnCreditActivity> implements Unbinder {
  protected T target;

  private View backView;

  public LearnCreditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if viewPager is missing or is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // ib_back is bound only to a method, so it is not stored on the target; it is kept here only
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
