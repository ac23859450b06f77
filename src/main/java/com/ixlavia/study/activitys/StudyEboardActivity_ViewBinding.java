/*
 * Binds the indicator and pager views of a StudyEboardActivity from a source view, and clears
 * those fields again on unbind.
 */
package com.ixlavia.study.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.R;

public class StudyEboardActivity_ViewBinding<T extends StudyEboardActivity>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or has another view type.
   */
  public StudyEboardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class
    );
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    target.indicator = null;
    target.mViewPager = null;

    this.target = null;
  }
}
