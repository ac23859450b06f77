/*
 * Connects a LearnCommunicationFragment's @BindView fields to the views in its inflated layout and
 * clears them again. The constructor resolves ten views by id under source and assigns them to the
 * target; unbind nulls the same ten fields and then the target reference.
 */
package com.ixlavia.learnservice.fragment.schoolroll;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.GroupTextView;
import com.ixlavia.learnservice.widght.InfoTypeGroup;

/**
 * 学员信息—通讯方式区
 */
public class LearnCommunicationFragment_ViewBinding<T extends LearnCommunicationFragment> implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Any id missing from the layout, or bound to a view of another class, makes
   * findRequiredViewAsType throw IllegalStateException naming the quoted field, so the layout and
   * this field list must stay in step.
   */
  public LearnCommunicationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTypeCommunication = Utils.findRequiredViewAsType(source, R.id.type_communication, "field 'mTypeCommunication'", InfoTypeGroup.class);
    target.mEtTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'mEtTelNum'", GroupTextView.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", GroupTextView.class);
    target.mEtEmailNum = Utils.findRequiredViewAsType(source, R.id.et_email_num, "field 'mEtEmailNum'", GroupTextView.class);
    target.mEtComAddress = Utils.findRequiredViewAsType(source, R.id.et_com_address, "field 'mEtComAddress'", GroupTextView.class);
    target.mEtPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'mEtPostcode'", GroupTextView.class);
    target.mEtWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_work_unit, "field 'mEtWorkUnit'", GroupTextView.class);
    target.mEtWorkingAddress = Utils.findRequiredViewAsType(source, R.id.et_working_address, "field 'mEtWorkingAddress'", GroupTextView.class);
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'mEtJob'", GroupTextView.class);
    target.mIncludeCommunicationinfo = Utils.findRequiredViewAsType(source, R.id.include_communicationinfo, "field 'mIncludeCommunicationinfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTypeCommunication = null;
    target.mEtTelNum = null;
    target.mEtPhoneNum = null;
    target.mEtEmailNum = null;
    target.mEtComAddress = null;
    target.mEtPostcode = null;
    target.mEtWorkUnit = null;
    target.mEtWorkingAddress = null;
    target.mEtJob = null;
    target.mIncludeCommunicationinfo = null;

    // After this the binding keeps no reference to the fragment.
    this.target = null;
  }
}
