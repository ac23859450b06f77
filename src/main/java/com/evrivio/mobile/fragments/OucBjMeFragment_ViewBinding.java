/*
 * Connects OucBjMeFragment's view fields and click handling to the views of its inflated layout.
 * The constructor looks up each id under source, casts the view to the field's widget type and
 * stores it on the target. Nine of these views also get a debouncing click listener that forwards
 * to the target's single onViewClicked method. unbind reverses this in a fixed order: it nulls the
 * fields, removes the nine listeners through the private copies kept here, and then drops the
 * target.
 */
package com.evrivio.mobile.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

/**
 * This class writes the target's bound fields and calls onViewClicked directly, so they must stay
 * visible to this package. The type parameter lets a subclass of the fragment reuse this binding.
 */
public class OucBjMeFragment_ViewBinding<T extends OucBjMeFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null value is how a repeated
   * unbind is recognised.
   */
  protected T target;

  /**
   * The nine clickable views are also kept in private fields like this one. unbind nulls the
   * target's fields first and still needs these views afterwards to remove their listeners.
   */
  private View nameView;

  private View headerLayoutView;

  private View snsView;

  private View followView;

  private View fansView;

  private View bindPhoneLayoutView;

  private View studAccountLayoutView;

  private View serviceLayoutView;

  private View settingLayoutView;

  /**
   * source must be the root of the inflated layout, and every lookup is required. A missing id, or
   * a view of another type, makes ButterKnife throw an IllegalStateException that names the field,
   * so a completed binding never leaves one of these fields null.
   */
  public OucBjMeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the failure message.
    view = Utils.findRequiredView(source, R.id.txtName, "field 'mTxtName' and method 'onViewClicked'");
    target.mTxtName = Utils.castView(view, R.id.txtName, "field 'mTxtName'", TextView.class);
    nameView = view;
    // The listener passes on the clicked view itself, so onViewClicked must tell the nine sources
    // apart by that argument. DebouncingOnClickListener shares one enabled flag across all its
    // instances and re-enables it with a post to the view's thread, so a second tap on any of
    // these views before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType get a field but no listener; this header image, for
    // example, is not itself wired to onViewClicked.
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'mImgHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutHeader, "field 'mLayoutHeader' and method 'onViewClicked'");
    target.mLayoutHeader = Utils.castView(view, R.id.layoutHeader, "field 'mLayoutHeader'", RelativeLayout.class);
    headerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSns, "field 'mTxtSns' and method 'onViewClicked'");
    target.mTxtSns = Utils.castView(view, R.id.txtSns, "field 'mTxtSns'", TextView.class);
    snsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFollow, "field 'mTxtFollow' and method 'onViewClicked'");
    target.mTxtFollow = Utils.castView(view, R.id.txtFollow, "field 'mTxtFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFans, "field 'mTxtFans' and method 'onViewClicked'");
    target.mTxtFans = Utils.castView(view, R.id.txtFans, "field 'mTxtFans'", TextView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutDataShow = Utils.findRequiredViewAsType(source, R.id.layoutDataShow, "field 'mLayoutDataShow'", LinearLayout.class);
    target.mImgBindPhone = Utils.findRequiredViewAsType(source, R.id.imgBindPhone, "field 'mImgBindPhone'", ImageView.class);
    target.mTxtBindPhone = Utils.findRequiredViewAsType(source, R.id.txtBindPhone, "field 'mTxtBindPhone'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'mImgRight'", ImageView.class);
    // In this row and the three after it, the listener goes on the RelativeLayout, while the icon,
    // text and arrow views bound around it are display fields only.
    view = Utils.findRequiredView(source, R.id.layoutBindPhone, "field 'mLayoutBindPhone' and method 'onViewClicked'");
    target.mLayoutBindPhone = Utils.castView(view, R.id.layoutBindPhone, "field 'mLayoutBindPhone'", RelativeLayout.class);
    bindPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgStudAccount = Utils.findRequiredViewAsType(source, R.id.imgStudAccount, "field 'mImgStudAccount'", ImageView.class);
    target.mTxtStudAccount = Utils.findRequiredViewAsType(source, R.id.txtStudAccount, "field 'mTxtStudAccount'", TextView.class);
    target.mImgStudAccountRight = Utils.findRequiredViewAsType(source, R.id.imgStudAccountRight, "field 'mImgStudAccountRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutStudAccount, "field 'mLayoutStudAccount' and method 'onViewClicked'");
    target.mLayoutStudAccount = Utils.castView(view, R.id.layoutStudAccount, "field 'mLayoutStudAccount'", RelativeLayout.class);
    studAccountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgService = Utils.findRequiredViewAsType(source, R.id.imgService, "field 'mImgService'", ImageView.class);
    target.mTxtService = Utils.findRequiredViewAsType(source, R.id.txtService, "field 'mTxtService'", TextView.class);
    target.mImgServiceRight = Utils.findRequiredViewAsType(source, R.id.imgServiceRight, "field 'mImgServiceRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutService, "field 'mLayoutService' and method 'onViewClicked'");
    target.mLayoutService = Utils.castView(view, R.id.layoutService, "field 'mLayoutService'", RelativeLayout.class);
    serviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgSetting = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'mImgSetting'", ImageView.class);
    target.mTxtSetting = Utils.findRequiredViewAsType(source, R.id.txtSetting, "field 'mTxtSetting'", TextView.class);
    target.mImgSettingRight = Utils.findRequiredViewAsType(source, R.id.imgSettingRight, "field 'mImgSettingRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutSetting, "field 'mLayoutSetting' and method 'onViewClicked'");
    target.mLayoutSetting = Utils.castView(view, R.id.layoutSetting, "field 'mLayoutSetting'", RelativeLayout.class);
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutFunction = Utils.findRequiredViewAsType(source, R.id.layoutFunction, "field 'mLayoutFunction'", LinearLayout.class);
    target.mTxtBindPhoneState = Utils.findRequiredViewAsType(source, R.id.txtBindPhoneState, "field 'mTxtBindPhoneState'", TextView.class);
    target.mTxtStudAccounttate = Utils.findRequiredViewAsType(source, R.id.txtStudAccounttate, "field 'mTxtStudAccounttate'", TextView.class);
    // Bound as a plain View, so no cast is made and any widget type with this id is accepted.
    target.mViewStudAccount = Utils.findRequiredView(source, R.id.viewStudAccount, "field 'mViewStudAccount'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 27 fields assigned in the constructor are nulled here, so the fragment must not use them
    // until a new binding is made for a new view.
    target.mTxtName = null;
    target.mImgHeader = null;
    target.mLayoutHeader = null;
    target.mTxtSns = null;
    target.mTxtFollow = null;
    target.mTxtFans = null;
    target.mLayoutDataShow = null;
    target.mImgBindPhone = null;
    target.mTxtBindPhone = null;
    target.mImgRight = null;
    target.mLayoutBindPhone = null;
    target.mImgStudAccount = null;
    target.mTxtStudAccount = null;
    target.mImgStudAccountRight = null;
    target.mLayoutStudAccount = null;
    target.mImgService = null;
    target.mTxtService = null;
    target.mImgServiceRight = null;
    target.mLayoutService = null;
    target.mImgSetting = null;
    target.mTxtSetting = null;
    target.mImgSettingRight = null;
    target.mLayoutSetting = null;
    target.mLayoutFunction = null;
    target.mTxtBindPhoneState = null;
    target.mTxtStudAccounttate = null;
    target.mViewStudAccount = null;

    // Removing the listener also drops the anonymous listener's hold on target, so the views no
    // longer keep the fragment reachable.
    nameView.setOnClickListener(null);
    nameView = null;
    headerLayoutView.setOnClickListener(null);
    headerLayoutView = null;
    snsView.setOnClickListener(null);
    snsView = null;
    followView.setOnClickListener(null);
    followView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    bindPhoneLayoutView.setOnClickListener(null);
    bindPhoneLayoutView = null;
    studAccountLayoutView.setOnClickListener(null);
    studAccountLayoutView = null;
    serviceLayoutView.setOnClickListener(null);
    serviceLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;

    // Cleared last, so every step above still had a target to work on; any later unbind then hits
    // the check above.
    this.target = null;
  }
}
