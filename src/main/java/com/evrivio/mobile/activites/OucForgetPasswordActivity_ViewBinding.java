/*
 * Fills OucForgetPasswordActivity's fields from the source view and routes clicks on
 * send_verify_code and confirm to its onClick(View). unbind clears the fields and both listeners
 * and can run only once. Every lookup is required, so a missing or wrong-typed view fails during
 * binding with the given description.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TitleBar;
import com.evrivio.mobile.R;

public class OucForgetPasswordActivity_ViewBinding<T extends OucForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View sendVerifyCodeView;

  private View confirmView;

  public OucForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'mVerifyCode'", EditText.class);
    View view;
    // send_verify_code is both a field and a click target. It is fetched once as a View, cast to
    // fill the field, and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'mSendVerifyCode' and method 'onClick'");
    target.mSendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'mSendVerifyCode'", Button.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the clicked view so onClick can choose its action by the view's id.
        target.onClick(view);
      }
    });
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'mTvWarm'", TextView.class);
    // confirm has no field; it is kept only in confirmView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mMobile = null;
    target.mVerifyCode = null;
    target.mSendVerifyCode = null;
    target.mPassword = null;
    target.mConfirmPassword = null;
    target.mTitleBar = null;
    target.mTvWarm = null;

    // The listeners are removed because they hold the target, and leaving them would keep the
    // activity reachable from its views after unbinding.
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // With target null, any later unbind call throws IllegalStateException.
    this.target = null;
  }
}
