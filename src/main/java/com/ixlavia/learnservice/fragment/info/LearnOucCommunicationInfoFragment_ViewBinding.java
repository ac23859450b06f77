/*
 * Binds the views of LearnOucCommunicationInfoFragment by id and wires its next button. The
 * constructor looks up each view with Utils.findRequiredViewAsType, which throws when the id is
 * missing or the view has another type and puts the quoted description in the error. unbind undoes
 * the same work: it nulls the fragment's fields, removes the click listener and clears target. A
 * second call to unbind throws IllegalStateException.
 */
package com.ixlavia.learnservice.fragment.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.GroupTextView;

public class LearnOucCommunicationInfoFragment_ViewBinding<T extends LearnOucCommunicationInfoFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, which uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener. The listener captures target, so leaving it in
   * place would keep the fragment reachable from the button.
   */
  private View viewBtnNext;

  public LearnOucCommunicationInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field \'mEtTelNum\'", GroupTextView.class);
    target.mEtEmailNum = Utils.findRequiredViewAsType(source, R.id.et_email_num, "field \'mEtEmailNum\'", GroupTextView.class);
    target.mEtComAddress = Utils.findRequiredViewAsType(source, R.id.et_com_address, "field \'mEtComAddress\'", GroupTextView.class);
    target.mEtPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field \'mEtPostcode\'", GroupTextView.class);
    target.mEtWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_work_unit, "field \'mEtWorkUnit\'", GroupTextView.class);
    target.mEtWorkingAddress = Utils.findRequiredViewAsType(source, R.id.et_working_address, "field \'mEtWorkingAddress\'", GroupTextView.class);
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field \'mEtJob\'", GroupTextView.class);
    target.mLlBaseinfo = Utils.findRequiredViewAsType(source, R.id.ll_baseinfo, "field \'mLlBaseinfo\'", LinearLayout.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field \'mEtPhoneNum\'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method \'onClick\'");
    viewBtnNext = view;
    // The debouncing listener filters out quick repeated clicks before it forwards to onClick, so
    // a fast double tap does not usually start submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtTelNum = null;
    target.mEtEmailNum = null;
    target.mEtComAddress = null;
    target.mEtPostcode = null;
    target.mEtWorkUnit = null;
    target.mEtWorkingAddress = null;
    target.mEtJob = null;
    target.mLlBaseinfo = null;
    target.mEtPhoneNum = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
