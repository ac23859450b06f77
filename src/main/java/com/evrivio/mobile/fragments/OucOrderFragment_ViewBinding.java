/*
 * Binds the five views of OucOrderFragment's layout into its fields by id, and each lookup throws
 * if the view is missing or has the wrong type. No listeners are attached, so unbind only nulls
 * those fields and then the target.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucOrderFragment_ViewBinding<T extends OucOrderFragment> implements Unbinder {
  protected T target;

  public OucOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.recyclerViewText = Utils.findRequiredViewAsType(source, R.id.recyclerViewText, "field 'recyclerViewText'", RecyclerView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.recyclerViewExam = Utils.findRequiredViewAsType(source, R.id.recyclerViewExam, "field 'recyclerViewExam'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHead = null;
    target.recyclerViewText = null;
    target.tvCheck = null;
    target.recyclerViewExam = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
