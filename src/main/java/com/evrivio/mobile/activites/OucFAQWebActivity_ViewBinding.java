/*
 * Wires the FAQ activity's service button to its onClick handler through a debouncing listener; no
 * fields are bound. unbind detaches the listener and throws if called a second time.
 */
package com.evrivio.mobile.activites;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucFAQWebActivity_ViewBinding<T extends OucFAQWebActivity> implements Unbinder {
  protected T target;

  private View serviceView;

  public OucFAQWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no service view.
    view = Utils.findRequiredView(source, R.id.service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    serviceView.setOnClickListener(null);
    serviceView = null;

    this.target = null;
  }
}
