/*
 * Binds the view with id recyclerView into an OucCreateGainJobItemFragment's mRecyclerView field,
 * failing if it is missing or not a RecyclerView; unbind clears that field and the target, so a
 * second unbind throws.
 */
package com.evrivio.mobile.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucCreateGainJobItemFragment_ViewBinding<T extends OucCreateGainJobItemFragment> implements Unbinder {
  protected T target;

  public OucCreateGainJobItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
