/*
 * Copies the activity list view from an inflated layout into StudyEboardCatalogFragment's
 * recyclerView field and nulls it on unbind; a second unbind throws, because target is cleared at
 * the end of the first.
 */
package com.ixlavia.study.fragment.studyeboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyEboardCatalogFragment_ViewBinding<T extends StudyEboardCatalogFragment> implements Unbinder {
  protected T target;

  public StudyEboardCatalogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
