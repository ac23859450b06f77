/*
 * Assigns OucAdmissionUnSuccessFragment's recyclerView and swipeLayout from the views with
 * matching ids under the root. ButterKnife's findRequiredViewAsType throws if either view is
 * missing. unbind nulls both fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucAdmissionUnSuccessFragment_ViewBinding<T extends OucAdmissionUnSuccessFragment> implements Unbinder {
  protected T target;

  public OucAdmissionUnSuccessFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
