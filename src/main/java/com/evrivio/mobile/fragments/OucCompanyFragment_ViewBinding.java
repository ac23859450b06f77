/*
 * Looks up the ObserverNestedScrollView with id observer_scroll under source and stores it in
 * OucCompanyFragment's mObserverScroll, throwing if it is missing or of another type; unbind nulls
 * the field and the target, and throws on a second call.
 */
package com.evrivio.mobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucCompanyFragment_ViewBinding<T extends OucCompanyFragment> implements Unbinder {
  protected T target;

  public OucCompanyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mObserverScroll = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverScroll'", ObserverNestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mObserverScroll = null;

    this.target = null;
  }
}
