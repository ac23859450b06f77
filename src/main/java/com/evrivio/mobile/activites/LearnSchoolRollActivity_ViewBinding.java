/*
 * Binds LearnSchoolRollActivity's views for ButterKnife. The constructor finds each view by id in
 * the source view and stores it in the matching field of the target. Every clickable view gets a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick(View), where a switch
 * on its id picks the action. The clickable views are also kept in the private fields so unbind
 * can detach their listeners, after which the binding refuses a second unbind.
 */
package com.evrivio.mobile.activites;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class LearnSchoolRollActivity_ViewBinding<T extends LearnSchoolRollActivity> implements Unbinder {
  protected T target;

  /**
   * Views kept only so unbind can clear their click listeners. Two of them, the certificate and
   * data links, have no activity field.
   */
  private View updateInfoView;

  private View applyQuitView;

  private View applyConvertMajorView;

  private View applyRestView;

  private View applyConvertView;

  private View backLayoutView;

  private View customerServiceView;

  private View checkCertificateView;

  private View checkDataView;

  public LearnSchoolRollActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. It throws with the given description if
    // the id is absent or the view has the wrong type.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCertificateState = Utils.findRequiredViewAsType(source, R.id.tv_certificate_state, "field 'mTvCertificateState'", TextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'mTvMajor'", TextView.class);
    target.mTvSubmitState = Utils.findRequiredViewAsType(source, R.id.tv_submit_state, "field 'mTvSubmitState'", TextView.class);
    target.mTvRecordMsg = Utils.findRequiredViewAsType(source, R.id.tv_record_msg, "field 'mTvRecordMsg'", TextView.class);
    target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'mTvSubmitTime'", TextView.class);
    target.mTvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'mTvAuditState'", TextView.class);
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTvAuditTime'", TextView.class);
    target.mTvRegisterState = Utils.findRequiredViewAsType(source, R.id.tv_register_state, "field 'mTvRegisterState'", TextView.class);
    target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
    target.mCertificateList = Utils.findRequiredViewAsType(source, R.id.certificate_list, "field 'mCertificateList'", RecyclerView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'mTvTeacherName'", TextView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    View view;
    // For views with both a field and a click method, the view is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_update_info, "field 'mTvUpdateInfo' and method 'onClick'");
    target.mTvUpdateInfo = Utils.castView(view, R.id.tv_update_info, "field 'mTvUpdateInfo'", TextView.class);
    updateInfoView = view;
    // Each listener passes the clicked view, so the activity's single onClick can tell the buttons
    // apart by id. Debouncing drops quick repeat taps, so one tap opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_quit, "field 'mTvApplyQuit' and method 'onClick'");
    target.mTvApplyQuit = Utils.castView(view, R.id.tv_apply_quit, "field 'mTvApplyQuit'", TextView.class);
    applyQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_convert_major, "field 'mTvApplyConvertMajor' and method 'onClick'");
    target.mTvApplyConvertMajor = Utils.castView(view, R.id.tv_apply_convert_major, "field 'mTvApplyConvertMajor'", TextView.class);
    applyConvertMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_rest, "field 'mTvApplyRest' and method 'onClick'");
    target.mTvApplyRest = Utils.castView(view, R.id.tv_apply_rest, "field 'mTvApplyRest'", TextView.class);
    applyRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_convert, "field 'mTvApplyConvert' and method 'onClick'");
    target.mTvApplyConvert = Utils.castView(view, R.id.tv_apply_convert, "field 'mTvApplyConvert'", TextView.class);
    applyConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The refresh layout gets no listener here. Its refresh callback is set in the activity's
    // initViews.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
    target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", LinearLayout.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is found only to attach the click forwarder and is not assigned to any target
    // field.
    view = Utils.findRequiredView(source, R.id.txt_check_certificate, "method 'onClick'");
    checkCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_check_data, "method 'onClick'");
    checkDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of running over
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvCertificateState = null;
    target.mTvSchool = null;
    target.mTvMajor = null;
    target.mTvSubmitState = null;
    target.mTvRecordMsg = null;
    target.mTvSubmitTime = null;
    target.mTvAuditState = null;
    target.mTvAuditTime = null;
    target.mTvRegisterState = null;
    target.mTvRegisterTime = null;
    target.mCertificateList = null;
    target.mTvTeacherName = null;
    target.mTvApply = null;
    target.mTvUpdateInfo = null;
    target.mTvApplyQuit = null;
    target.mTvApplyConvertMajor = null;
    target.mTvApplyRest = null;
    target.mTvApplyConvert = null;
    target.mSwipeRefreshLayout = null;
    target.mBackLayout = null;
    target.mCustomerService = null;

    // Listeners are removed so the views no longer call into the activity. The view references are
    // then dropped.
    updateInfoView.setOnClickListener(null);
    updateInfoView = null;
    applyQuitView.setOnClickListener(null);
    applyQuitView = null;
    applyConvertMajorView.setOnClickListener(null);
    applyConvertMajorView = null;
    applyRestView.setOnClickListener(null);
    applyRestView = null;
    applyConvertView.setOnClickListener(null);
    applyConvertView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    checkCertificateView.setOnClickListener(null);
    checkCertificateView = null;
    checkDataView.setOnClickListener(null);
    checkDataView = null;

    // Clearing the target is what makes the check at the top reject a second call.
    this.target = null;
  }
}
