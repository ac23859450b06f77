/*
 * Connects LearnOucOriginCollegeInfoFragment's fields to views found by id under source, and gives
 * each clickable field, plus the next button, a listener that forwards to target.onClick(View).
 * The clickable views are kept so unbind can remove their listeners. unbind clears the fields, the
 * listeners and the target, and throws if called a second time.
 */
package com.ixlavia.learnservice.fragment.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.GroupTextView;

public class LearnOucOriginCollegeInfoFragment_ViewBinding<T extends LearnOucOriginCollegeInfoFragment> implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each stored view is one that received a click listener, kept only so unbind can detach it.
   */
  private View viewOriginalLevel;

  private View viewGradTime;

  private View viewOrigSub;

  private View viewOrigSubtype;

  private View viewOrigStudyway;

  private View viewOrigProveMaterial;

  private View viewOrigType;

  private View viewElecUniver;

  private View viewNext;

  public LearnOucOriginCollegeInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description names the
    // field and method in that error. castView then checks the view is a GroupTextView before
    // assigning the field.
    view = Utils.findRequiredView(source, R.id.et_original_level, "field 'mEtOriginalLevel' and method 'onClick'");
    target.mEtOriginalLevel = Utils.castView(view, R.id.et_original_level, "field 'mEtOriginalLevel'", GroupTextView.class);
    viewOriginalLevel = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without a click handler are looked up and type-checked in one call and keep no
    // separate view reference.
    target.mEtOriginalSchool = Utils.findRequiredViewAsType(source, R.id.et_original_school, "field 'mEtOriginalSchool'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.et_grad_time, "field 'mEtGradTime' and method 'onClick'");
    target.mEtGradTime = Utils.castView(view, R.id.et_grad_time, "field 'mEtGradTime'", GroupTextView.class);
    viewGradTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_orig_sub, "field 'mEtOrigSub' and method 'onClick'");
    target.mEtOrigSub = Utils.castView(view, R.id.et_orig_sub, "field 'mEtOrigSub'", GroupTextView.class);
    viewOrigSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_orig_subtype, "field 'mEtOrigSubtype' and method 'onClick'");
    target.mEtOrigSubtype = Utils.castView(view, R.id.et_orig_subtype, "field 'mEtOrigSubtype'", GroupTextView.class);
    viewOrigSubtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_orig_studyway, "field 'mEtOrigStudyway' and method 'onClick'");
    target.mEtOrigStudyway = Utils.castView(view, R.id.et_orig_studyway, "field 'mEtOrigStudyway'", GroupTextView.class);
    viewOrigStudyway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtOrigMajor = Utils.findRequiredViewAsType(source, R.id.et_orig_major, "field 'mEtOrigMajor'", GroupTextView.class);
    target.mEtOrigCertnum = Utils.findRequiredViewAsType(source, R.id.et_orig_certnum, "field 'mEtOrigCertnum'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.et_orig_prove_material, "field 'mEtOrigProveMaterial' and method 'onClick'");
    target.mEtOrigProveMaterial = Utils.castView(view, R.id.et_orig_prove_material, "field 'mEtOrigProveMaterial'", GroupTextView.class);
    viewOrigProveMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtOrigMaterialnum = Utils.findRequiredViewAsType(source, R.id.et_orig_materialnum, "field 'mEtOrigMaterialnum'", GroupTextView.class);
    target.mEtOrigName = Utils.findRequiredViewAsType(source, R.id.et_orig_name, "field 'mEtOrigName'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.et_orig_type, "field 'mEtOrigType' and method 'onClick'");
    target.mEtOrigType = Utils.castView(view, R.id.et_orig_type, "field 'mEtOrigType'", GroupTextView.class);
    viewOrigType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtOrigNum = Utils.findRequiredViewAsType(source, R.id.et_orig_num, "field 'mEtOrigNum'", GroupTextView.class);
    target.mBachelorLayout = Utils.findRequiredViewAsType(source, R.id.bachelorLayout, "field 'mBachelorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_elec_univer, "field 'mEtElecUniver' and method 'onClick'");
    target.mEtElecUniver = Utils.castView(view, R.id.et_elec_univer, "field 'mEtElecUniver'", GroupTextView.class);
    viewElecUniver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlElectContinue = Utils.findRequiredViewAsType(source, R.id.ll_elect_continue, "field 'mLlElectContinue'", LinearLayout.class);
    target.mLlOriginalSub = Utils.findRequiredViewAsType(source, R.id.ll_original_sub, "field 'mLlOriginalSub'", LinearLayout.class);
    // The next button has a click handler but no field, so only the listener and the stored view
    // are set.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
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
    // A second unbind fails here instead of calling setOnClickListener on the cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the views. Fragment code that reads
    // them afterwards sees null.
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
    target.mBachelorLayout = null;
    target.mEtElecUniver = null;
    target.mLlElectContinue = null;
    target.mLlOriginalSub = null;

    // Removing the listeners ends each view's reference, through its listener, back to the
    // fragment.
    viewOriginalLevel.setOnClickListener(null);
    viewOriginalLevel = null;
    viewGradTime.setOnClickListener(null);
    viewGradTime = null;
    viewOrigSub.setOnClickListener(null);
    viewOrigSub = null;
    viewOrigSubtype.setOnClickListener(null);
    viewOrigSubtype = null;
    viewOrigStudyway.setOnClickListener(null);
    viewOrigStudyway = null;
    viewOrigProveMaterial.setOnClickListener(null);
    viewOrigProveMaterial = null;
    viewOrigType.setOnClickListener(null);
    viewOrigType = null;
    viewElecUniver.setOnClickListener(null);
    viewElecUniver = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    // Cleared last, after all uses of target above, so the null check at the top catches a
    // repeated call.
    this.target = null;
  }
}
