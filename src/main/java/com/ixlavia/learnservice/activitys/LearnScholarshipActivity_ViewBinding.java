/*
 * Binds the title bar and pager of LearnScholarshipActivity to their layout views and clears them
 * again on unbind.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.CommonSwapTitle;

public class LearnScholarshipActivity_ViewBinding<T extends LearnScholarshipActivity> implements Unbinder {
  protected T target;

  public LearnScholarshipActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not of the given type, so a layout
    // change breaks the screen at startup.
    target.mCsSwapTitle = Utils.findRequiredViewAsType(source, R.id.cs_swap_title, "field 'mCsSwapTitle'", CommonSwapTitle.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCsSwapTitle = null;
    target.mViewPager = null;

    this.target = null;
    }
  }
