/*
 * Binds the job list fragment's RecyclerView and SwipeRefreshLayout fields to the views with ids
 * recView and refreshLayout, throwing if either is missing or of another type, and sets both to
 * null on unbind.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucJobAccountingFragment_ViewBinding<T extends OucJobAccountingFragment> implements Unbinder {
  protected T target;

  public OucJobAccountingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recView = null;
    target.refresh = null;

    this.target = null;
  }
}
