/*
 * ButterKnife binding that finds R.id.container in the inflated view, assigns it to
 * OucSpaceFragment.mContainer, and clears it again on unbind.
 */
package com.evrivio.mobile.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucSpaceFragment_ViewBinding<T extends OucSpaceFragment> implements Unbinder {
  protected T target;

  public OucSpaceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;

    this.target = null;
  }
}
