/*
 * Binds the industry fragment's mObserverScroll field to the view with id observer_scroll,
 * throwing when that view is absent or of another type.
 */
package com.evrivio.mobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucIndustryFragment_ViewBinding<T extends OucIndustryFragment> implements Unbinder {
  protected T target;

  public OucIndustryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mObserverScroll = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverScroll'", ObserverNestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; after it target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mObserverScroll = null;

    this.target = null;
  }
}
