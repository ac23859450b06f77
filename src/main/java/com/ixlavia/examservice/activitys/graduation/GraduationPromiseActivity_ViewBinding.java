/*
 * Generated ButterKnife binding that assigns the activity's four view fields from the layout. It
 * routes clicks on btn_sign and btn_confirm to its onClick through debouncing listeners. unbind
 * reverses everything once.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.widght.sign.SignatureView;

public class GraduationPromiseActivity_ViewBinding<T extends GraduationPromiseActivity> implements Unbinder {
  protected T target;

  private View signButtonView;

  private View confirmButtonView;

  public GraduationPromiseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_promise = Utils.findRequiredViewAsType(source, R.id.tv_promise, "field 'tv_promise'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Kept in a field so unbind can detach the listener later.
    signButtonView = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onClick'");
    target.btn_sign = Utils.castView(signButtonView, R.id.btn_sign, "field 'btn_sign'", Button.class);
    signButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.sv_sign = Utils.findRequiredViewAsType(source, R.id.sv_sign, "field 'sv_sign'", SignatureView.class);

    // Only the click is bound here, because the activity has no field for btn_confirm.
    confirmButtonView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_promise = null;
    target.tv_tip = null;
    target.btn_sign = null;
    target.sv_sign = null;

    // Listeners are removed before the views are released, so stray clicks no longer reach the
    // activity.
    signButtonView.setOnClickListener(null);
    signButtonView = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    this.target = null;
  }
}
