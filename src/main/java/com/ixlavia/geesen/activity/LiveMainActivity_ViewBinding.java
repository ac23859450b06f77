/*
 * Binds LiveMainActivity's tab strip, pager and back area by id and routes back-area clicks to its
 * onClick; unbind reverses all of it.
 */
package com.ixlavia.geesen.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.geesen.R;

public class LiveMainActivity_ViewBinding<T extends LiveMainActivity> implements Unbinder {
  protected T target;

  private View llBackIconView;

  /**
   * Each required lookup throws if the view is absent or of the wrong type, so the layout must
   * contain all three ids.
   */
  public LiveMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    llBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.mViewPager = null;
    target.llBackIcon = null;

    // The listener is cleared through the kept view reference, since the target's field is already
    // null at this point.
    llBackIconView.setOnClickListener(null);
    llBackIconView = null;

    this.target = null;
  }
}
