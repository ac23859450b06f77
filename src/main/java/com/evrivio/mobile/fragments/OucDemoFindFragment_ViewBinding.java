/*
 * Binds OucDemoFindFragment's view fields and click handling to an inflated layout, and undoes
 * that binding. The constructor looks up views by id with a required type check, keeps the QR-code
 * layout both as a field and as a click source, and wires three clickable views to target.onClick
 * through debounced listeners. unbind nulls those fields, detaches the listeners and drops the
 * target, so it can succeed only once.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucDemoFindFragment_ViewBinding<T extends OucDemoFindFragment> implements Unbinder {
  protected T target;

  private View qrcodeView;

  private View cityView;

  private View bottomQrcodeView;

  public OucDemoFindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type, so the layout must contain every one of them.
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTabHeader = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mTabHeader'", RelativeLayout.class);
    View view;
    // Found untyped first so the same view can be cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.layout_qrcode, "field 'mLayoutQrcode' and method 'onClick'");
    target.mLayoutQrcode = Utils.castView(view, R.id.layout_qrcode, "field 'mLayoutQrcode'", LinearLayout.class);
    qrcodeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_city, "method 'onClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bottom_qrcode, "method 'onClick'");
    bottomQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCity = null;
    target.mSwipeRefreshLayout = null;
    target.mLayoutTop = null;
    target.mTvName = null;
    target.mTabHeader = null;
    target.mLayoutQrcode = null;

    // Listeners are removed so the views no longer reference the fragment.
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    bottomQrcodeView.setOnClickListener(null);
    bottomQrcodeView = null;

    this.target = null;
  }
}
