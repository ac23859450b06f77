/*
 * Binds EeImGroupActivity's back layout, title, tab indicator and pager from the given view.
 * Clicks on the back layout go through a debouncing listener to the no-argument onClick. unbind
 * nulls the fields and detaches the listener, and may run only once.
 */
package com.ixlavia.eeim.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.eeim.R;

public class EeImGroupActivity_ViewBinding<T extends EeImGroupActivity> implements Unbinder {
  protected T target;

  private View backView;

  public EeImGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the layout has no back_layout view.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target's onClick takes no argument.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.indicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
