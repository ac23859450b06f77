/*
 * Binds OucTeacherLoginFragment's three fields and routes clicks on both the login button and the
 * password eye to its onClick(View), which tells them apart by id. The constructor runs from
 * ButterKnife.bind in the fragment's onCreateView. unbind clears the fields and both listeners and
 * may run only once.
 */
package com.evrivio.mobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucTeacherLoginFragment_ViewBinding<T extends OucTeacherLoginFragment> implements Unbinder {
  protected T target;

  private View loginView;
  /**
   * The eye view is bound only for its click and has no field on the fragment; this reference lets
   * unbind detach its listener.
   */
  private View passwordSeeView;

  public OucTeacherLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'mTxtLogin' and method 'onClick'");
    target.mTxtLogin = Utils.castView(view, R.id.txt_login, "field 'mTxtLogin'", Button.class);
    loginView = view;
    // Debounced, so a quick double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_password_see, "method 'onClick'");
    passwordSeeView = view;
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
    // Fails on a second call because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mTxtLogin = null;

    loginView.setOnClickListener(null);
    loginView = null;
    passwordSeeView.setOnClickListener(null);
    passwordSeeView = null;

    this.target = null;
  }
}
