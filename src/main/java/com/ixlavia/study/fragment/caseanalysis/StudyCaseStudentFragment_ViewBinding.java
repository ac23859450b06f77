/*
 * Binds the recyclerView field of a StudyCaseStudentFragment to the view with that id, failing if
 * the layout lacks it. unbind clears the field again.
 */
package com.ixlavia.study.fragment.caseanalysis;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCaseStudentFragment_ViewBinding<T extends StudyCaseStudentFragment> implements Unbinder {
  protected T target;

  public StudyCaseStudentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
