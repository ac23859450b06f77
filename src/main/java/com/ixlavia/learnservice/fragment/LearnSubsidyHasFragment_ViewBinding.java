/*
 * Binds LearnSubsidyHasFragment's RecyclerView field from the source view and clears it on unbind.
 * This binding has no click listeners to release.
 */
package com.ixlavia.learnservice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnSubsidyHasFragment_ViewBinding<T extends LearnSubsidyHasFragment> implements Unbinder {
  protected T target;

  public LearnSubsidyHasFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind runs once, and calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
