/*
 * Binds the views of LearnSchoolRollActivity and routes clicks on seven views to its single
 * onClick method. Each clickable view is kept in its own field, so unbind can remove the listener
 * it set. The constructor fills the target's fields, and unbind nulls them, detaches every
 * listener and drops the target. After that, the binding cannot be used again.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.learnservice.R;

public class LearnSchoolRollActivity_ViewBinding<T extends LearnSchoolRollActivity> implements Unbinder {
  protected T target;

  /**
   * Each View field below keeps one clicked view so unbind can clear its listener. They are set in
   * the constructor and nulled in unbind.
   */
  private View backLayoutView;

  private View schoolRollInfoLayoutView;

  private View certificateLayoutView;

  private View adviceNoteLayoutView;

  private View studentStatusLayoutView;

  private View exemptionLayoutView;

  private View studentIdCardView;

  public LearnSchoolRollActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast for the field, stored, then
    // given a listener.
    View view;
    // The description string appears in ButterKnife's error message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    // castView fails if the view is not a LinearLayout, so the layout type and field type must
    // match.
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive while one is still being
    // handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    // These views are only read or written, not clicked, so they are bound without listeners.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", CircleImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtStudentNumber = Utils.findRequiredViewAsType(source, R.id.txt_student_number, "field 'mTxtStudentNumber'", TextView.class);
    target.mTxtSchoolRoll = Utils.findRequiredViewAsType(source, R.id.txt_school_roll, "field 'mTxtSchoolRoll'", TextView.class);
    target.mImgSchoolRoolInfo = Utils.findRequiredViewAsType(source, R.id.img_school_rool_info, "field 'mImgSchoolRoolInfo'", ImageView.class);
    target.mTxtSchoolRoolInfo = Utils.findRequiredViewAsType(source, R.id.txt_school_rool_info, "field 'mTxtSchoolRoolInfo'", TextView.class);
    // The name "schoolRollInfoLayoutView" spells the id differently, but it holds the
    // school_rool_info_layout view.
    view = Utils.findRequiredView(source, R.id.school_rool_info_layout, "field 'mSchoolRoolInfoLayout' and method 'onClick'");
    target.mSchoolRoolInfoLayout = Utils.castView(view, R.id.school_rool_info_layout, "field 'mSchoolRoolInfoLayout'", RelativeLayout.class);
    schoolRollInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_layout, "field 'mCertificateLayout' and method 'onClick'");
    target.mCertificateLayout = Utils.castView(view, R.id.certificate_layout, "field 'mCertificateLayout'", LinearLayout.class);
    certificateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_note_layout, "field 'mAdviceNoteLayout' and method 'onClick'");
    target.mAdviceNoteLayout = Utils.castView(view, R.id.advice_note_layout, "field 'mAdviceNoteLayout'", LinearLayout.class);
    adviceNoteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_status_layout, "field 'mStudentStatusLayout' and method 'onClick'");
    target.mStudentStatusLayout = Utils.castView(view, R.id.student_status_layout, "field 'mStudentStatusLayout'", LinearLayout.class);
    studentStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exemption_layout, "field 'mExemptionLayout' and method 'onClick'");
    target.mExemptionLayout = Utils.castView(view, R.id.exemption_layout, "field 'mExemptionLayout'", LinearLayout.class);
    exemptionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id has only a method binding, so the view is found without a cast and no target field
    // is set.
    view = Utils.findRequiredView(source, R.id.student_id_card, "method 'onClick'");
    studentIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be collected, and it makes any later use of them
    // fail fast.
    target.mBackLayout = null;
    target.mTitle = null;
    target.mRlTitleBack = null;
    target.mImgHeader = null;
    target.mTxtName = null;
    target.mTxtStudentNumber = null;
    target.mTxtSchoolRoll = null;
    target.mImgSchoolRoolInfo = null;
    target.mTxtSchoolRoolInfo = null;
    target.mSchoolRoolInfoLayout = null;
    target.mCertificateLayout = null;
    target.mAdviceNoteLayout = null;
    target.mStudentStatusLayout = null;
    target.mExemptionLayout = null;

    // Listeners are removed before the views are dropped, so a late click cannot reach the target
    // after unbind.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    schoolRollInfoLayoutView.setOnClickListener(null);
    schoolRollInfoLayoutView = null;

    certificateLayoutView.setOnClickListener(null);
    certificateLayoutView = null;

    adviceNoteLayoutView.setOnClickListener(null);
    adviceNoteLayoutView = null;

    studentStatusLayoutView.setOnClickListener(null);
    studentStatusLayoutView = null;

    exemptionLayoutView.setOnClickListener(null);
    exemptionLayoutView = null;

    studentIdCardView.setOnClickListener(null);
    studentIdCardView = null;

    // Cleared last, which marks this binding as used for the check at the top.
    this.target = null;
    }
  }
