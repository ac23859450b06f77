/*
 * Connects GraduationRegisterActivity's view fields to the layout by id and routes clicks on seven
 * views to its onClick. The constructor looks up each view in source and fails with the given
 * description if a required view is absent or of the wrong type. It also keeps a reference to
 * every clickable view. unbind reverses this: it nulls the activity's fields, removes the click
 * listeners and drops the target, so it can succeed only once.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class GraduationRegisterActivity_ViewBinding<T extends GraduationRegisterActivity> implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners.
   */
  private View viewDeliveryCompanyName;

  private View viewLayout1;

  private View viewLayout2;

  private View viewModify;

  private View viewRegister;

  private View viewSend;

  private View viewDeliverCompany;

  public GraduationRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each quoted string names the field or method for the error raised when a view is missing or
    // has another type.
    target.tv_number1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tv_number1'", TextView.class);
    target.tv_number2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tv_number2'", TextView.class);
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    // The divider lines are plain Views, so no type check is needed.
    target.v_line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    target.v_line2 = Utils.findRequiredView(source, R.id.v_line2, "field 'v_line2'");
    target.rl_contentLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_contentLayout1, "field 'rl_contentLayout1'", RelativeLayout.class);
    target.rl_contentLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_contentLayout2, "field 'rl_contentLayout2'", RelativeLayout.class);
    target.rl_contentLayout3 = Utils.findRequiredViewAsType(source, R.id.rl_contentLayout3, "field 'rl_contentLayout3'", RelativeLayout.class);
    target.tv_tipContent = Utils.findRequiredViewAsType(source, R.id.tv_tipContent, "field 'tv_tipContent'", TextView.class);
    target.tv_receipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tv_receipt'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_deliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNo, "field 'tv_deliveryNo'", TextView.class);
    target.tv_deliveryName = Utils.findRequiredViewAsType(source, R.id.tv_deliveryName, "field 'tv_deliveryName'", TextView.class);
    target.tv_deliveryPhone = Utils.findRequiredViewAsType(source, R.id.tv_deliveryPhone, "field 'tv_deliveryPhone'", TextView.class);
    target.et_deliveryNo = Utils.findRequiredViewAsType(source, R.id.et_deliveryNo, "field 'et_deliveryNo'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // This view is both a bound field and a click target. It is found once, then cast to EditText
    // for the field.
    view = Utils.findRequiredView(source, R.id.et_deliveryCompanyName, "field 'et_deliveryCompanyName' and method 'onClick'");
    target.et_deliveryCompanyName = Utils.castView(view, R.id.et_deliveryCompanyName, "field 'et_deliveryCompanyName'", EditText.class);
    viewDeliveryCompanyName = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, then forwards to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_deliveryListView = Utils.findRequiredViewAsType(source, R.id.lv_deliveryListView, "field 'lv_deliveryListView'", ListView.class);
    // The header and button views get no field, only a click listener. They all forward to the
    // same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rl_layout1, "method 'onClick'");
    viewLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_layout2, "method 'onClick'");
    viewLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onClick'");
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_deliverCompany, "method 'onClick'");
    viewDeliverCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity no longer references the views after unbinding.
    target.tv_number1 = null;
    target.tv_number2 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.v_line1 = null;
    target.v_line2 = null;
    target.rl_contentLayout1 = null;
    target.rl_contentLayout2 = null;
    target.rl_contentLayout3 = null;
    target.tv_tipContent = null;
    target.tv_receipt = null;
    target.tv_phone = null;
    target.tv_code = null;
    target.tv_address = null;
    target.tv_deliveryNo = null;
    target.tv_deliveryName = null;
    target.tv_deliveryPhone = null;
    target.et_deliveryNo = null;
    target.et_email = null;
    target.et_deliveryCompanyName = null;
    target.lv_deliveryListView = null;

    // Each listener captures target, so listeners are removed before the view references are
    // dropped.
    viewDeliveryCompanyName.setOnClickListener(null);
    viewDeliveryCompanyName = null;
    viewLayout1.setOnClickListener(null);
    viewLayout1 = null;
    viewLayout2.setOnClickListener(null);
    viewLayout2 = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewDeliverCompany.setOnClickListener(null);
    viewDeliverCompany = null;

    // Clearing the target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
