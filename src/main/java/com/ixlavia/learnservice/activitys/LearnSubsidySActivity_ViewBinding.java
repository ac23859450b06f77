/*
 * ButterKnife view binding for LearnSubsidySActivity: the constructor looks up the swap title and
 * the pager by id in the source view and stores them in the activity's fields, and unbind clears
 * them. Each instance can be unbound only once.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.CommonSwapTitle;

public class LearnSubsidySActivity_ViewBinding<T extends LearnSubsidySActivity> implements Unbinder {
  protected T target;

  public LearnSubsidySActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used only in that error message.
    target.mCsSwapTitle = Utils.findRequiredViewAsType(source, R.id.cs_swap_title, "field 'mCsSwapTitle'", CommonSwapTitle.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCsSwapTitle = null;
    target.mViewPager = null;

    this.target = null;
  }
}
