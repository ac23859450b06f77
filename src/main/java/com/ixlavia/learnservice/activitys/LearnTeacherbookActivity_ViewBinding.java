/*
 * ButterKnife view binding for LearnTeacherbookActivity: it stores the pager in the activity's
 * field and attaches a click listener to the back view that calls the activity's onClick. unbind
 * reverses both, and a second unbind throws.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTeacherbookActivity_ViewBinding<T extends LearnTeacherbookActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; the back view has no field in the activity.
   */
  private View backButton;

  public LearnTeacherbookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backButton = view;
    // DebouncingOnClickListener drops extra clicks arriving in quick succession, so a fast double
    // tap calls finish only once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;

    // Removing the listener drops the back view's reference to the activity, so the activity is no
    // longer reachable through the view.
    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
