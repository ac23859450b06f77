/*
 * Binds the views of the "me" fragment's inflated layout to that fragment's fields and routes
 * their clicks to its onClick method. The constructor uses ButterKnife's Utils to find each
 * required id under the source view, cast it to its widget type and store it on the target. Each
 * clickable view is also kept in a field here so that its listener can be removed later. unbind
 * reverses the work: it nulls the target's view fields, detaches every stored listener and then
 * drops the target. unbind may run only once per binding.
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

public class OucNewMeFragment_ViewBinding<T extends OucNewMeFragment> implements Unbinder {
  /**
   * The fragment whose fields and onClick this binding drives. It is set first in the constructor
   * and cleared last in unbind, so a null here means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each of the sixteen View fields keeps a view that received a click listener, so that unbind
   * can detach it. integralLayoutView is the only one with no matching field on the target.
   */
  private View tvNameView;

  private View avatarView;

  private View unloginOperatorView;

  private View trendsLayoutView;

  private View followLayoutView;

  private View fansLayoutView;

  private View orderLayoutView;

  private View subsidiesLayoutView;

  private View questionnaireLayoutView;

  private View callLayoutView;

  private View customerServiceLayoutView;

  private View settingLayoutView;

  private View companyUnbindLayoutView;

  private View shippingAddressLayoutView;

  private View bindPhoneLayoutView;

  private View integralLayoutView;

  /**
   * source must be the inflated root that contains every id listed below. Every lookup is
   * required, so a missing id or the wrong widget type throws here, and the quoted description
   * appears in the message. Fields assigned before the failing lookup stay set on the target.
   */
  public OucNewMeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable widget. The widget is looked up once, cast into the target
    // field, remembered in its own field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    tvNameView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly and otherwise calls
    // doClick. Every clickable view here forwards to the same target.onClick, which must tell the
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in this class,
    // since unbind has no listener to remove from them.
    target.mTvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'mTvShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unlogin_operator_layout, "field 'mUnloginOperatorLayout' and method 'onClick'");
    target.mUnloginOperatorLayout = Utils.castView(view, R.id.unlogin_operator_layout, "field 'mUnloginOperatorLayout'", LinearLayout.class);
    unloginOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvTrends = Utils.findRequiredViewAsType(source, R.id.tv_trends, "field 'mTvTrends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_trends, "field 'mLayoutTrends' and method 'onClick'");
    target.mLayoutTrends = Utils.castView(view, R.id.layout_trends, "field 'mLayoutTrends'", RelativeLayout.class);
    trendsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_follow, "field 'mLayoutFollow' and method 'onClick'");
    target.mLayoutFollow = Utils.castView(view, R.id.layout_follow, "field 'mLayoutFollow'", RelativeLayout.class);
    followLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_fans, "field 'mLayoutFans' and method 'onClick'");
    target.mLayoutFans = Utils.castView(view, R.id.layout_fans, "field 'mLayoutFans'", RelativeLayout.class);
    fansLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Each menu row below follows one pattern: its icon and label are bound as plain fields, and
    // then the row layout is bound as a clickable view.
    target.mImgOrder = Utils.findRequiredViewAsType(source, R.id.img_order, "field 'mImgOrder'", ImageView.class);
    target.mTxtOrder = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'mTxtOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_Layout, "field 'mOrderLayout' and method 'onClick'");
    target.mOrderLayout = Utils.castView(view, R.id.order_Layout, "field 'mOrderLayout'", RelativeLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mImgSubsidies = Utils.findRequiredViewAsType(source, R.id.img_subsidies, "field 'mImgSubsidies'", ImageView.class);
    target.mTxtSubsidies = Utils.findRequiredViewAsType(source, R.id.txt_subsidies, "field 'mTxtSubsidies'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subsidies_Layout, "field 'mSubsidiesLayout' and method 'onClick'");
    target.mSubsidiesLayout = Utils.castView(view, R.id.subsidies_Layout, "field 'mSubsidiesLayout'", RelativeLayout.class);
    subsidiesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mImgQuestionnaire = Utils.findRequiredViewAsType(source, R.id.img_questionnaire, "field 'mImgQuestionnaire'", ImageView.class);
    target.mTxtQuestionnaire = Utils.findRequiredViewAsType(source, R.id.txt_questionnaire, "field 'mTxtQuestionnaire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.questionnaire_Layout, "field 'mQuestionnaireLayout' and method 'onClick'");
    target.mQuestionnaireLayout = Utils.castView(view, R.id.questionnaire_Layout, "field 'mQuestionnaireLayout'", RelativeLayout.class);
    questionnaireLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mImgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'mImgCall'", ImageView.class);
    target.mTxtCall = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'mTxtCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_Layout, "field 'mCallLayout' and method 'onClick'");
    target.mCallLayout = Utils.castView(view, R.id.call_Layout, "field 'mCallLayout'", RelativeLayout.class);
    callLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mImgCustomerService = Utils.findRequiredViewAsType(source, R.id.img_customer_service, "field 'mImgCustomerService'", ImageView.class);
    target.mTxtCustomerService = Utils.findRequiredViewAsType(source, R.id.txt_customer_service, "field 'mTxtCustomerService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_service_Layout, "field 'mCustomerServiceLayout' and method 'onClick'");
    target.mCustomerServiceLayout = Utils.castView(view, R.id.customer_service_Layout, "field 'mCustomerServiceLayout'", RelativeLayout.class);
    customerServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mImgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    target.mTxtSetting = Utils.findRequiredViewAsType(source, R.id.txt_setting, "field 'mTxtSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_Layout, "field 'mSettingLayout' and method 'onClick'");
    target.mSettingLayout = Utils.castView(view, R.id.setting_Layout, "field 'mSettingLayout'", RelativeLayout.class);
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mImgCompanyUnbind = Utils.findRequiredViewAsType(source, R.id.img_company_unbind, "field 'mImgCompanyUnbind'", ImageView.class);
    target.mTxtCompanyUnbind = Utils.findRequiredViewAsType(source, R.id.txt_company_unbind, "field 'mTxtCompanyUnbind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_unbind_Layout, "field 'mCompanyUnbindLayout' and method 'onClick'");
    target.mCompanyUnbindLayout = Utils.castView(view, R.id.company_unbind_Layout, "field 'mCompanyUnbindLayout'", RelativeLayout.class);
    companyUnbindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The wrapper around the company-unbind row is bound only as a field, so it receives no click
    // listener of its own.
    target.mCompanyUnbindAllLayout = Utils.findRequiredViewAsType(source, R.id.company_unbind_all_Layout, "field 'mCompanyUnbindAllLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shipping_address_Layout, "field 'mShippingAddressLayout' and method 'onClick'");
    target.mShippingAddressLayout = Utils.castView(view, R.id.shipping_address_Layout, "field 'mShippingAddressLayout'", RelativeLayout.class);
    shippingAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_Layout, "field 'bindPhoneLayout' and method 'onClick'");
    target.bindPhoneLayout = Utils.castView(view, R.id.bind_phone_Layout, "field 'bindPhoneLayout'", RelativeLayout.class);
    bindPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.txtBindPhoneState = Utils.findRequiredViewAsType(source, R.id.txt_bind_phone_state, "field 'txtBindPhoneState'", TextView.class);
    // Only the click is bound here. The description names just the method, and the view is not
    // cast, so the fragment holds no reference to this row.
    view = Utils.findRequiredView(source, R.id.integral_Layout, "method 'onClick'");
    integralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so that the null check and all the clearing below work on one
    // value.
    T target = this.target;
    // The target becomes null only at the end of this method, so a second call to unbind fails
    // here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields means the fragment no longer holds the old view tree
    // after its view is gone, even if the fragment object itself lives on.
    target.mTvName = null;
    target.mAvatar = null;
    target.mTvShow = null;
    target.mUnloginOperatorLayout = null;
    target.mTvTrends = null;
    target.mLayoutTrends = null;
    target.mTvFollow = null;
    target.mLayoutFollow = null;
    target.mTvFans = null;
    target.mLayoutFans = null;
    target.mImgOrder = null;
    target.mTxtOrder = null;
    target.mOrderLayout = null;
    target.mImgSubsidies = null;
    target.mTxtSubsidies = null;
    target.mSubsidiesLayout = null;
    target.mImgQuestionnaire = null;
    target.mTxtQuestionnaire = null;
    target.mQuestionnaireLayout = null;
    target.mImgCall = null;
    target.mTxtCall = null;
    target.mCallLayout = null;
    target.mImgCustomerService = null;
    target.mTxtCustomerService = null;
    target.mCustomerServiceLayout = null;
    target.mImgSetting = null;
    target.mTxtSetting = null;
    target.mSettingLayout = null;
    target.mImgCompanyUnbind = null;
    target.mTxtCompanyUnbind = null;
    target.mCompanyUnbindLayout = null;
    target.mCompanyUnbindAllLayout = null;
    target.mShippingAddressLayout = null;
    target.bindPhoneLayout = null;
    target.txtBindPhoneState = null;

    // Each listener is removed before its field is nulled. The anonymous listeners capture target,
    // so if they stayed attached, the views would still reach the fragment.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    unloginOperatorView.setOnClickListener(null);
    unloginOperatorView = null;
    trendsLayoutView.setOnClickListener(null);
    trendsLayoutView = null;
    followLayoutView.setOnClickListener(null);
    followLayoutView = null;
    fansLayoutView.setOnClickListener(null);
    fansLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    subsidiesLayoutView.setOnClickListener(null);
    subsidiesLayoutView = null;
    questionnaireLayoutView.setOnClickListener(null);
    questionnaireLayoutView = null;
    callLayoutView.setOnClickListener(null);
    callLayoutView = null;
    customerServiceLayoutView.setOnClickListener(null);
    customerServiceLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    companyUnbindLayoutView.setOnClickListener(null);
    companyUnbindLayoutView = null;
    shippingAddressLayoutView.setOnClickListener(null);
    shippingAddressLayoutView = null;
    bindPhoneLayoutView.setOnClickListener(null);
    bindPhoneLayoutView = null;
    integralLayoutView.setOnClickListener(null);
    integralLayoutView = null;

    // Cleared last, which makes the guard at the top of unbind throw on any later call.
    this.target = null;
  }
}
