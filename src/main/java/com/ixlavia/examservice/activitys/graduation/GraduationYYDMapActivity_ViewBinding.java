/*
 * Binds the map screen's views to fields of a GraduationYYDMapActivity and sends clicks on the
 * booking button to its onClick. The button is also kept in a field so unbind can detach its
 * listener. unbind may run only once, and it clears every bound field on the activity.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixlavia.examservice.R;

public class GraduationYYDMapActivity_ViewBinding<T extends GraduationYYDMapActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the booking button so its listener can be removed in unbind after target.btn_book has
   * already been nulled.
   */
  private View btnBookView;

  public GraduationYYDMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'onClick'");
    // Found once as a View, then cast, so the untyped reference can be kept for unbind while the
    // field gets the Button type.
    target.btn_book = Utils.castView(view, R.id.btn_book, "field 'btn_book'", Button.class);
    btnBookView = view;
    // Click events go to the activity's onClick, which checks the view id before booking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_distance = null;
    target.btn_book = null;
    target.ll_bottom = null;

    btnBookView.setOnClickListener(null);
    btnBookView = null;

    // Cleared last, so the guard above rejects any repeat call.
    this.target = null;
  }
}
