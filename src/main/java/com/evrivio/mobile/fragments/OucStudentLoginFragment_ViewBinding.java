/*
 * ButterKnife binding for OucStudentLoginFragment. The constructor finds each of fifteen views by
 * id and assigns it to the fragment's matching field, throwing if a view is missing or of the
 * wrong type. Five of those views also get a DebouncingOnClickListener that forwards to
 * target.onClick. unbind nulls every field, removes those five listeners and clears target, so it
 * can run only once.
 */
package com.evrivio.mobile.fragments;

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

public class OucStudentLoginFragment_ViewBinding<T extends OucStudentLoginFragment> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields have already been nulled.
   */
  private View passwordSeeView;
  private View submitView;
  private View registerView;
  private View forgetPasswordView;
  private View lookView;

  /**
   * target is final because each anonymous listener captures it.
   */
  public OucStudentLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mItvAccountIcon = Utils.findRequiredViewAsType(source, R.id.itv_account_icon, "field 'mItvAccountIcon'", ImageView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mLlAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
    target.mItvPasswordIcon = Utils.findRequiredViewAsType(source, R.id.itv_password_icon, "field 'mItvPasswordIcon'", ImageView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // Views that also have a click handler use separate findRequiredView and castView calls. The
    // description string names both the field and the method for the error message.
    View mItvPasswordSeeView = Utils.findRequiredView(source, R.id.itv_password_see, "field 'mItvPasswordSee' and method 'onClick'");
    target.mItvPasswordSee = Utils.castView(mItvPasswordSeeView, R.id.itv_password_see, "field 'mItvPasswordSee'", ImageView.class);
    passwordSeeView = mItvPasswordSeeView;
    // The debouncing listener filters rapid repeat clicks before calling onClick, which dispatches
    // on the view's id.
    mItvPasswordSeeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'mLlPassword'", LinearLayout.class);
    target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'mTvWarm'", TextView.class);
    View mBtnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(mBtnSubmitView, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = mBtnSubmitView;
    // Submit uses the same debouncing, so taps that arrive before the first click has been handled
    // are dropped rather than starting a second login.
    mBtnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View mTxtRegisterView = Utils.findRequiredView(source, R.id.txt_register, "field 'mTxtRegister' and method 'onClick'");
    target.mTxtRegister = Utils.castView(mTxtRegisterView, R.id.txt_register, "field 'mTxtRegister'", Button.class);
    registerView = mTxtRegisterView;
    mTxtRegisterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginContent = Utils.findRequiredViewAsType(source, R.id.login_content, "field 'mLoginContent'", LinearLayout.class);
    View mForgetPasswordView = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPassword' and method 'onClick'");
    target.mForgetPassword = Utils.castView(mForgetPasswordView, R.id.forget_password, "field 'mForgetPassword'", TextView.class);
    forgetPasswordView = mForgetPasswordView;
    mForgetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View mLookView = Utils.findRequiredView(source, R.id.look, "field 'mLook' and method 'onClick'");
    target.mLook = Utils.castView(mLookView, R.id.look, "field 'mLook'", TextView.class);
    lookView = mLookView;
    mLookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable before clearing, so the null check and the nulling act on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxtTitle = null;
    target.mImgLogo = null;
    target.mItvAccountIcon = null;
    target.mEtAccount = null;
    target.mLlAccount = null;
    target.mItvPasswordIcon = null;
    target.mEtPassword = null;
    target.mItvPasswordSee = null;
    target.mLlPassword = null;
    target.mTvWarm = null;
    target.mBtnSubmit = null;
    target.mTxtRegister = null;
    target.mLoginContent = null;
    target.mForgetPassword = null;
    target.mLook = null;

    // Removing the listeners drops the views' hold on the captured target, so the fragment can be
    // released even if these views outlive it.
    passwordSeeView.setOnClickListener(null);
    passwordSeeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    lookView.setOnClickListener(null);
    lookView = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
