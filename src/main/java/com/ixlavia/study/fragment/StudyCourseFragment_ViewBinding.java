/*
 * ButterKnife binding that fills the fragment's indicator, mViewPager, backLayout and title fields
 * from the source view. Clicks on back_layout go through a DebouncingOnClickListener to
 * target.onClick(). unbind nulls those fields, removes the click listener and throws if it is
 * called twice.
 */
package com.ixlavia.study.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;

public class StudyCourseFragment_ViewBinding<T extends StudyCourseFragment> implements Unbinder {
  protected T target;

  private View backView;

  public StudyCourseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    // The back view is kept so that unbind can remove its listener, which still references the
    // fragment.
    backView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.mViewPager = null;
    target.backLayout = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
