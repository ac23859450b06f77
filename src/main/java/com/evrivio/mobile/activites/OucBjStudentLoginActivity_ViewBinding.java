/*
 * Binds the student login screen's views into an OucBjStudentLoginActivity. Taps on six of them
 * (back, delete, password eye, forgot password, login and register) go to its onViewClicked. The
 * constructor needs the inflated layout, because every lookup is required. unbind then releases
 * the target's view fields and click listeners and may be called only once.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucBjStudentLoginActivity_ViewBinding<T extends OucBjStudentLoginActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  protected T target;

  /**
   * These six fields hold the clickable views so unbind can remove their listeners.
   */
  private View backLayoutView;

  private View deleteView;

  private View passwordSeeView;

  private View forgetPasswordView;

  private View loginView;

  private View registerView;

  /**
   * A missing id, or a view of the wrong class, throws IllegalStateException here with the field
   * named in the message.
   */
  public OucBjStudentLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debounced listener ignores clicks repeated before the main thread re-enables clicking,
    // then calls onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mItvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.itv_phone_icon, "field 'mItvPhoneIcon'", ImageView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    // This is the delete icon that PhoneTextWatcher shows and hides, and whose click clears the
    // phone field.
    view = Utils.findRequiredView(source, R.id.itv_delete, "field 'mItvDelete' and method 'onViewClicked'");
    target.mItvDelete = Utils.castView(view, R.id.itv_delete, "field 'mItvDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mItvPasswordIcon = Utils.findRequiredViewAsType(source, R.id.itv_password_icon, "field 'mItvPasswordIcon'", ImageView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.itv_password_see, "field 'mItvPasswordSee' and method 'onViewClicked'");
    target.mItvPasswordSee = Utils.castView(view, R.id.itv_password_see, "field 'mItvPasswordSee'", ImageView.class);
    passwordSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgetPassword, "field 'mTxtForgetPassword' and method 'onViewClicked'");
    target.mTxtForgetPassword = Utils.castView(view, R.id.txtForgetPassword, "field 'mTxtForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Clicks here reach the validation, signing and presenter call in onViewClicked.
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'mTxtLogin' and method 'onViewClicked'");
    target.mTxtLogin = Utils.castView(view, R.id.txtLogin, "field 'mTxtLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRegister, "field 'mTxtRegister' and method 'onViewClicked'");
    target.mTxtRegister = Utils.castView(view, R.id.txtRegister, "field 'mTxtRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTvTitle = null;
    target.mTitleBar = null;
    target.mItvPhoneIcon = null;
    target.mEdtPhone = null;
    target.mItvDelete = null;
    target.mItvPasswordIcon = null;
    target.mEdtPassword = null;
    target.mItvPasswordSee = null;
    target.mTxtForgetPassword = null;
    target.mTxtLogin = null;
    target.mTxtRegister = null;

    // Listeners are detached before the held views are dropped, so a view kept elsewhere no longer
    // calls into the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    passwordSeeView.setOnClickListener(null);
    passwordSeeView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    // Cleared last, so the check above catches any later call.
    this.target = null;
  }
}
