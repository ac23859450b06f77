/*
 * Connects OucBjTeacherLoginActivity's annotated fields and click handler to views under the given
 * layout root. The constructor finds each required view by id and assigns it to the matching
 * target field. For the five clickable views it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps each of those views in its own field. unbind reverses this:
 * it nulls the target fields, removes the listeners from the kept views, drops them, and may run
 * only once.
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

public class OucBjTeacherLoginActivity_ViewBinding<T extends OucBjTeacherLoginActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are set to null.
   */
  private View viewBackLayout;

  private View viewTxtForgetPassword;

  private View viewTxtLogin;

  private View viewItvDelete;

  private View viewItvPasswordSee;

  public OucBjTeacherLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every view listed here must
    // exist. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    viewBackLayout = view;
    // The debouncing listener ignores further clicks on the bound views until the current one has
    // been handled, so a fast double tap on login is not delivered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mItvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.itv_phone_icon, "field 'mItvPhoneIcon'", ImageView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.itv_delete, "field 'mItvDelete' and method 'onViewClicked'");
    target.mItvDelete = Utils.castView(view, R.id.itv_delete, "field 'mItvDelete'", ImageView.class);
    viewItvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItvPasswordIcon = Utils.findRequiredViewAsType(source, R.id.itv_password_icon, "field 'mItvPasswordIcon'", ImageView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.itv_password_see, "field 'mItvPasswordSee' and method 'onViewClicked'");
    target.mItvPasswordSee = Utils.castView(view, R.id.itv_password_see, "field 'mItvPasswordSee'", ImageView.class);
    viewItvPasswordSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgetPassword, "field 'mTxtForgetPassword' and method 'onViewClicked'");
    target.mTxtForgetPassword = Utils.castView(view, R.id.txtForgetPassword, "field 'mTxtForgetPassword'", TextView.class);
    viewTxtForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'mTxtLogin' and method 'onViewClicked'");
    target.mTxtLogin = Utils.castView(view, R.id.txtLogin, "field 'mTxtLogin'", TextView.class);
    viewTxtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the kept view references, because the target fields were set
    // to null just above.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewItvDelete.setOnClickListener(null);
    viewItvDelete = null;
    viewItvPasswordSee.setOnClickListener(null);
    viewItvPasswordSee = null;
    viewTxtForgetPassword.setOnClickListener(null);
    viewTxtForgetPassword = null;
    viewTxtLogin.setOnClickListener(null);
    viewTxtLogin = null;
  }
}
