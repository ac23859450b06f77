/*
 * Connects OucBjBindPhoneActivity's @BindView fields to the views in a source layout and sends
 * clicks on the five clickable views to its onViewClicked. The constructor looks up each id in
 * source and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener. unbind reverses this: it nulls every
 * target field, detaches the listeners through the kept views, and clears target so a second
 * unbind throws.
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

public class OucBjBindPhoneActivity_ViewBinding<T extends OucBjBindPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect an earlier unbind.
   */
  protected T target;

  /**
   * Clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewBackLayout;

  private View viewImgPhoneDelete;

  private View viewItvGetCode;

  private View viewTxtConfirm;

  private View viewTxtNoBind;

  public OucBjBindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description when the id is missing
    // from source; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    viewBackLayout = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mItvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.itv_phone_icon, "field 'mItvPhoneIcon'", ImageView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_delete, "field 'mImgPhoneDelete' and method 'onViewClicked'");
    target.mImgPhoneDelete = Utils.castView(view, R.id.img_phone_delete, "field 'mImgPhoneDelete'", ImageView.class);
    viewImgPhoneDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mItvCodeIcon = Utils.findRequiredViewAsType(source, R.id.itv_code_icon, "field 'mItvCodeIcon'", ImageView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.itv_get_code, "field 'mItvGetCode' and method 'onViewClicked'");
    target.mItvGetCode = Utils.castView(view, R.id.itv_get_code, "field 'mItvGetCode'", TextView.class);
    viewItvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtConfirm, "field 'mTxtConfirm' and method 'onViewClicked'");
    target.mTxtConfirm = Utils.castView(view, R.id.txtConfirm, "field 'mTxtConfirm'", TextView.class);
    viewTxtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNoBind, "field 'mTxtNoBind' and method 'onViewClicked'");
    target.mTxtNoBind = Utils.castView(view, R.id.txtNoBind, "field 'mTxtNoBind'", TextView.class);
    viewTxtNoBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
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
    target.mTxtConfirm = null;
    target.mTxtNoBind = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through the captured target.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewImgPhoneDelete.setOnClickListener(null);
    viewImgPhoneDelete = null;
    viewItvGetCode.setOnClickListener(null);
    viewItvGetCode = null;
    viewTxtConfirm.setOnClickListener(null);
    viewTxtConfirm = null;
    viewTxtNoBind.setOnClickListener(null);
    viewTxtNoBind = null;

    // Cleared last so the null check above catches any later call.
    this.target = null;
  }
}
