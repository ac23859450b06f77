/*
 * Binds OucClassPersonnelFragment's recyclerView and swipeLayout to the views with those ids under
 * source, and throws if either is missing or of another type.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucClassPersonnelFragment_ViewBinding<T extends OucClassPersonnelFragment> implements Unbinder {
  protected T target;

  public OucClassPersonnelFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Called from the fragment's onDestroyView. Nulling swipeLayout here is why the fragment's
   * callbacks check it for null, and a second call on the same binding throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
