/*
 * Connects a LearnOrigCollegeFragment's bound fields to views in its inflated layout and clears
 * them on unbind. The constructor looks up eighteen views under source: one InfoTypeGroup header,
 * fourteen GroupTextView rows and three LinearLayout containers, and stores each in the target.
 * unbind nulls all eighteen fields and then the target, after which the binding cannot be reused.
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
 * 学员信息—原学历背景区
 */
public class LearnOrigCollegeFragment_ViewBinding<T extends LearnOrigCollegeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; whether it is null is the only record of whether
   * unbind has run.
   */
  protected T target;

  /**
   * All views must exist under source with the stated classes, because otherwise
   * findRequiredViewAsType throws IllegalStateException naming the quoted field. This includes
   * rows and containers that fillInfo may later hide, such as mBachelorLayout and
   * mLlElectContinue, so hiding them in the fragment does not allow removing them from the layout.
   */
  public LearnOrigCollegeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTypeOrigbackground = Utils.findRequiredViewAsType(source, R.id.type_origbackground, "field 'mTypeOrigbackground'", InfoTypeGroup.class);
    target.mEtOriginalLevel = Utils.findRequiredViewAsType(source, R.id.et_original_level, "field 'mEtOriginalLevel'", GroupTextView.class);
    target.mEtOriginalSchool = Utils.findRequiredViewAsType(source, R.id.et_original_school, "field 'mEtOriginalSchool'", GroupTextView.class);
    target.mEtGradTime = Utils.findRequiredViewAsType(source, R.id.et_grad_time, "field 'mEtGradTime'", GroupTextView.class);
    target.mEtOrigSub = Utils.findRequiredViewAsType(source, R.id.et_orig_sub, "field 'mEtOrigSub'", GroupTextView.class);
    target.mEtOrigSubtype = Utils.findRequiredViewAsType(source, R.id.et_orig_subtype, "field 'mEtOrigSubtype'", GroupTextView.class);
    target.mEtOrigStudyway = Utils.findRequiredViewAsType(source, R.id.et_orig_studyway, "field 'mEtOrigStudyway'", GroupTextView.class);
    target.mEtOrigMajor = Utils.findRequiredViewAsType(source, R.id.et_orig_major, "field 'mEtOrigMajor'", GroupTextView.class);
    target.mEtOrigCertnum = Utils.findRequiredViewAsType(source, R.id.et_orig_certnum, "field 'mEtOrigCertnum'", GroupTextView.class);
    target.mEtOrigProveMaterial = Utils.findRequiredViewAsType(source, R.id.et_orig_prove_material, "field 'mEtOrigProveMaterial'", GroupTextView.class);
    target.mEtOrigMaterialnum = Utils.findRequiredViewAsType(source, R.id.et_orig_materialnum, "field 'mEtOrigMaterialnum'", GroupTextView.class);
    target.mEtOrigName = Utils.findRequiredViewAsType(source, R.id.et_orig_name, "field 'mEtOrigName'", GroupTextView.class);
    target.mEtOrigType = Utils.findRequiredViewAsType(source, R.id.et_orig_type, "field 'mEtOrigType'", GroupTextView.class);
    target.mEtOrigNum = Utils.findRequiredViewAsType(source, R.id.et_orig_num, "field 'mEtOrigNum'", GroupTextView.class);
    target.mEtElecUniver = Utils.findRequiredViewAsType(source, R.id.et_elec_univer, "field 'mEtElecUniver'", GroupTextView.class);
    target.mBachelorLayout = Utils.findRequiredViewAsType(source, R.id.bachelorLayout, "field 'mBachelorLayout'", LinearLayout.class);
    target.mIncludeOriginalbackground = Utils.findRequiredViewAsType(source, R.id.include_originalbackground, "field 'mIncludeOriginalbackground'", LinearLayout.class);
    target.mLlElectContinue = Utils.findRequiredViewAsType(source, R.id.ll_elect_continue, "field 'mLlElectContinue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than writing nulls into a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields makes the fragment drop its references to the view tree. After this, any
    // use of these fields in the fragment would throw NullPointerException.
    target.mTypeOrigbackground = null;
    target.mEtOriginalLevel = null;
    target.mEtOriginalSchool = null;
    target.mEtGradTime = null;
    target.mEtOrigSub = null;
    target.mEtOrigSubtype = null;
    target.mEtOrigStudyway = null;
    target.mEtOrigMajor = null;
    target.mEtOrigCertnum = null;
    target.mEtOrigProveMaterial = null;
    target.mEtOrigMaterialnum = null;
    target.mEtOrigName = null;
    target.mEtOrigType = null;
    target.mEtOrigNum = null;
    target.mEtElecUniver = null;
    target.mBachelorLayout = null;
    target.mIncludeOriginalbackground = null;
    target.mLlElectContinue = null;

    this.target = null;
  }
}
