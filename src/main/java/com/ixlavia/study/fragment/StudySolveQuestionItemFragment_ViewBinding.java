/*
 * Binds the fragment's recycler view and refresh layout from a root view and clears both on
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.ixlavia.study.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudySolveQuestionItemFragment_ViewBinding<T extends StudySolveQuestionItemFragment> implements Unbinder {
  protected T target;

  public StudySolveQuestionItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if either id is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refresh = null;

    this.target = null;
  }
}
