/*
 * Binds the tab layout and view pager of OucLiveTeacheringFragment by id and nulls them again in
 * unbind. A missing or wrong-typed view makes the constructor throw, and a second unbind throws
 * because target is already null.
 */
package com.evrivio.mobile.fragments;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.ixlavia.androidbase.widget.CustomViewPager;

public class OucLiveTeacheringFragment_ViewBinding<T extends OucLiveTeacheringFragment> implements Unbinder {
  protected T target;

  public OucLiveTeacheringFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.live_teachering_tabs = Utils.findRequiredViewAsType(source, R.id.live_teachering_tabs, "field 'live_teachering_tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.live_teachering_tabs = null;
    target.viewPager = null;

    this.target = null;
  }
}
