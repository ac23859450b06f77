package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

/**
 * Wires five click sources to onClick(View). forget_password gets only a listener and no field.
 */
public class OucLoginActivity_ViewBinding<T extends OucLoginActivity> implements Unbinder {
  protected T target;

  private View passwordSeeView;

  private View submitView;

  private View registerView;

  private View lookView;

  private View forgetPasswordView;

  public OucLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the binding in that error.
    passwordSeeView = Utils.findRequiredView(source, R.id.itv_password_see, "field 'imgSee' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.imgSee = Utils.castView(passwordSeeView, R.id.itv_password_see, "field 'imgSee'", ImageView.class);
    // DebouncingOnClickListener drops repeated clicks until the current one has been dispatched.
    passwordSeeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itvPasswordIcon = Utils.findRequiredViewAsType(source, R.id.itv_password_icon, "field 'itvPasswordIcon'", ImageView.class);
    registerView = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onClick'");
    target.txtRegister = Utils.castView(registerView, R.id.txt_register, "field 'txtRegister'", TextView.class);
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
    lookView = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = Utils.castView(lookView, R.id.look, "field 'look'", TextView.class);
    lookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for clicks only. No activity field holds this view.
    forgetPasswordView = Utils.findRequiredView(source, R.id.forget_password, "method 'onClick'");
    forgetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.txtTitle = null;
    target.imgSee = null;
    target.etAccount = null;
    target.llAccount = null;
    target.etPassword = null;
    target.llPassword = null;
    target.btnSubmit = null;
    target.itvPasswordIcon = null;
    target.txtRegister = null;
    target.tvWarm = null;
    target.look = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // target.
    passwordSeeView.setOnClickListener(null);
    passwordSeeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    this.target = null;
  }
}
