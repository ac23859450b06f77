/*
 * Binds the catalog fragment's mRecyclerview field to the view with id recyclerview, throwing when
 * that view is absent or of another type, and clears the field again on unbind.
 */
package com.evrivio.mobile.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucFirstCourseCatalogFragment_ViewBinding<T extends OucFirstCourseCatalogFragment> implements Unbinder {
  protected T target;

  public OucFirstCourseCatalogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;

    this.target = null;
  }
}
