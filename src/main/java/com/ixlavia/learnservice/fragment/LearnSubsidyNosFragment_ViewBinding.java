/*
 * Binds LearnSubsidyNosFragment's two text views and its city RecyclerView into the fragment's
 * fields, and each lookup throws if the id is absent from the source view. unbind nulls the three
 * fields and the target, and throws if called a second time.
 */
package com.ixlavia.learnservice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnSubsidyNosFragment_ViewBinding<T extends LearnSubsidyNosFragment> implements Unbinder {
  protected T target;

  public LearnSubsidyNosFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
    target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCity, "field 'recyclerViewCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the fragment's references to views of the unbound layout.
    target.tvChoose = null;
    target.tvWarm = null;
    target.recyclerViewCity = null;

    this.target = null;
  }
}
