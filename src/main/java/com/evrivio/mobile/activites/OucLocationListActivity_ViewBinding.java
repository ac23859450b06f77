/*
 * Binds the location list screen's views onto its activity. The constructor finds the required
 * title and change-account text views in `source` and stores them on the target. It also wires the
 * back layout to the target's no-argument `onClick()`. `unbind()` clears those fields, detaches
 * the listener and drops the target.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucLocationListActivity_ViewBinding<T extends OucLocationListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept as a field because the back layout has no field on the target, so `unbind()` needs it to
   * remove the click listener.
   */
  private View backLayoutView;

  public OucLocationListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mChangeaccount = Utils.findRequiredViewAsType(source, R.id.changeaccount, "field 'mChangeaccount'", TextView.class);
    backLayoutView = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // `target` is set to null only at the end of `unbind()`, so a second call throws instead of
    // dereferencing the already nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mChangeaccount = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
