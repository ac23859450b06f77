/*
 * Connects OucInfoActivity's title bar and pager fields to views in the given layout, and clears
 * those fields again on unbind.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.learnservice.R;

public class OucInfoActivity_ViewBinding<T extends OucInfoActivity> implements Unbinder {
  protected T target;

  public OucInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing view or a view of the wrong type throws, and the message names
    // the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mViewpager = null;

    this.target = null;
  }
}
