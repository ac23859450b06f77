/*
 * Wires the map screen's views into the target activity: it fills the title text, the account text
 * and the map view fields, and sends back-layout clicks to the activity's no-argument onClick.
 * unbind later clears those fields and the click listener. The constructor must run first, and a
 * second unbind throws.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.evrivio.mobile.R;

public class OucMapActivity_ViewBinding<T extends OucMapActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View backLayoutView;

  public OucMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mChangeaccount = Utils.findRequiredViewAsType(source, R.id.changeaccount, "field 'mChangeaccount'", TextView.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive before the pending one has
    // been handled.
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
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitle = null;
    target.mChangeaccount = null;
    target.mMap = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
