/*
 * ButterKnife binding for LearnApplyInfoFragment. It assigns the ten view fields by id. Each
 * lookup is required, so a missing id or a view of another type throws while binding. No listeners
 * are attached here, because the fragment wires its own expand icon. unbind nulls every field and
 * then the target reference.
 */
package com.ixlavia.learnservice.fragment.schoolroll;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.GroupTextView;
import com.ixlavia.learnservice.widght.InfoTypeGroup;

public class LearnApplyInfoFragment_ViewBinding<T extends LearnApplyInfoFragment> implements Unbinder {
  protected T target;

  public LearnApplyInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Field order here does not affect behavior. Every field is set before the fragment continues
    // in onCreateView.
    target.mTypeSchoolroll = Utils.findRequiredViewAsType(source, R.id.type_schoolroll, "field 'mTypeSchoolroll'", InfoTypeGroup.class);
    target.mEtGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'mEtGrade'", GroupTextView.class);
    target.mEtMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'mEtMajor'", GroupTextView.class);
    target.mEtLevel = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'mEtLevel'", GroupTextView.class);
    target.mEtLearnMethod = Utils.findRequiredViewAsType(source, R.id.et_learn_method, "field 'mEtLearnMethod'", GroupTextView.class);
    target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", GroupTextView.class);
    target.mEtCless = Utils.findRequiredViewAsType(source, R.id.et_cless, "field 'mEtCless'", GroupTextView.class);
    target.mEtStudyCenter = Utils.findRequiredViewAsType(source, R.id.et_study_center, "field 'mEtStudyCenter'", GroupTextView.class);
    target.mIncludeSchoolroll = Utils.findRequiredViewAsType(source, R.id.include_schoolroll, "field 'mIncludeSchoolroll'", LinearLayout.class);
    target.mSchoolrollState = Utils.findRequiredViewAsType(source, R.id.schoolroll_state, "field 'mSchoolrollState'", GroupTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing a fragment that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTypeSchoolroll = null;
    target.mEtGrade = null;
    target.mEtMajor = null;
    target.mEtLevel = null;
    target.mEtLearnMethod = null;
    target.mEtSchool = null;
    target.mEtCless = null;
    target.mEtStudyCenter = null;
    target.mIncludeSchoolroll = null;
    target.mSchoolrollState = null;

    // Clearing the target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
