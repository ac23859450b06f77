/*
 * Binds the views of the address-edit screen's layout to fields of the activity and sends clicks
 * on three of them (the area row, the back row and the right-hand title text) to the activity's
 * single onClick method. The constructor looks up each view by id in source, using Butter Knife's
 * required lookups, which throw when a view is missing or has another type. References to the
 * three clickable views are kept in fields so that unbind can remove their listeners. unbind then
 * clears every bound field, and it may run only once per binding.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnAddressEditActivity_ViewBinding<T extends LearnAddressEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the area row; the two fields below
   * do the same for the back row and the right-hand title text.
   */
  private View llAreaView;

  private View backLayoutView;

  private View changeAccountView;

  public LearnAddressEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", android.widget.LinearLayout.class);
    llAreaView = view;
    // All three listeners call the same target.onClick, so the activity has to tell them apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", android.widget.LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeaccount, "field 'changeAccount' and method 'onClick'");
    target.changeAccount = Utils.castView(view, R.id.changeaccount, "field 'changeAccount'", TextView.class);
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.llArea = null;
    target.etStreet = null;
    target.backLayout = null;
    target.title = null;
    target.changeAccount = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;

    this.target = null;
  }
}
