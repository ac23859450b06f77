/*
 * Wires the register screen's views into fields of an OucBjRegisterActivity and sends taps on six
 * of them to that activity's onViewClicked. The constructor looks up every view in source, casts
 * it to its field's type and stores it on the target. It also keeps each clickable view in a
 * private field. unbind must be called once after construction to drop those references and
 * listeners; a second call throws.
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

public class OucBjRegisterActivity_ViewBinding<T extends OucBjRegisterActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * This and the next five fields hold the clickable views, so unbind can detach their listeners
   * after the target's own fields are nulled.
   */
  private View backLayoutView;

  private View phoneDeleteView;

  private View getCodeView;

  private View passwordSeeView;

  private View confirmPasswordSeeView;

  private View registerView;

  /**
   * Every lookup runs here at once. A layout missing any listed id, or holding a view of another
   * class, fails with an IllegalStateException whose message includes the quoted field
   * description.
   */
  public OucBjRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in two steps because the raw View is kept for its
    // listener, while the cast view goes into the target field.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    // Each ButterKnife DebouncingOnClickListener ignores clicks repeated before the main thread
    // re-enables clicking. Each one forwards to the same onViewClicked, which must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that take no clicks are fetched and cast in one call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mItvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.itv_phone_icon, "field 'mItvPhoneIcon'", ImageView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_delete, "field 'mImgPhoneDelete' and method 'onViewClicked'");
    target.mImgPhoneDelete = Utils.castView(view, R.id.img_phone_delete, "field 'mImgPhoneDelete'", ImageView.class);
    phoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mItvCodeIcon = Utils.findRequiredViewAsType(source, R.id.itv_code_icon, "field 'mItvCodeIcon'", ImageView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    // The get-code control is bound as a TextView while the eye icons are ImageViews; the class
    // given here must match the view in the layout.
    view = Utils.findRequiredView(source, R.id.itv_get_code, "field 'mItvGetCode' and method 'onViewClicked'");
    target.mItvGetCode = Utils.castView(view, R.id.itv_get_code, "field 'mItvGetCode'", TextView.class);
    getCodeView = view;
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
    target.mItvConfirmPasswordIcon = Utils.findRequiredViewAsType(source, R.id.itv_confirm_password_icon, "field 'mItvConfirmPasswordIcon'", ImageView.class);
    target.mEdtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'mEdtConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.itv_confirm_password_see, "field 'mItvConfirmPasswordSee' and method 'onViewClicked'");
    target.mItvConfirmPasswordSee = Utils.castView(view, R.id.itv_confirm_password_see, "field 'mItvConfirmPasswordSee'", ImageView.class);
    confirmPasswordSeeView = view;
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
    // The target is read into a local so the null check and all the writes below use the same
    // reference.
    T target = this.target;
    // A second unbind finds target already null and throws instead of writing to cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTvTitle = null;
    target.mTitleBar = null;
    target.mItvPhoneIcon = null;
    target.mEdtPhone = null;
    target.mImgPhoneDelete = null;
    target.mItvCodeIcon = null;
    target.mEdtCode = null;
    target.mItvGetCode = null;
    target.mItvPasswordIcon = null;
    target.mEdtPassword = null;
    target.mItvPasswordSee = null;
    target.mItvConfirmPasswordIcon = null;
    target.mEdtConfirmPassword = null;
    target.mItvConfirmPasswordSee = null;
    target.mTxtRegister = null;

    // Listeners are removed before the held views are dropped, so a view that outlives the
    // activity no longer forwards clicks to it.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    passwordSeeView.setOnClickListener(null);
    passwordSeeView = null;
    confirmPasswordSeeView.setOnClickListener(null);
    confirmPasswordSeeView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    // Cleared last, so the check above rejects any later call.
    this.target = null;
  }
}
