/*
 * Connects ExamDetailActivity's fields to its layout views and its handler methods to clickable
 * views, and undoes both in unbind. The constructor looks up each view in source by id. Utils
 * throws if a view is absent or, for typed lookups, of another class, and the quoted text names
 * the field or method involved. Eight clickable views are kept in private fields so unbind can
 * clear their listeners; btn_location1 and btn_location2 both call the same toLocation handler.
 * unbind nulls the target's view fields first, then removes the listeners, and it may be called
 * only once.
 */
package com.ixlavia.examservice.activitys.exam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.widght.ExamGuideView;

/**
 * Generic over ExamDetailActivity and its subclasses so one binding serves them all; target is
 * nulled by unbind.
 */
public class ExamDetailActivity_ViewBinding<T extends ExamDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Only views that received a click listener are kept here, because fields that are only bound
   * need no cleanup beyond being nulled.
   */
  private View viewCancelBk;

  private View viewScorePercentage3;

  private View viewExamlocalModify;

  /**
   * btn_close, btn_question, btn_checkDetail and both location buttons have no field on the
   * target, so these holders are their only reference in the binding.
   */
  private View viewClose;

  private View viewQuestion;

  private View viewCheckDetail;

  private View viewLocation1;

  private View viewLocation2;

  public ExamDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These ten fields are plain Views found without a type argument, so no cast check is made for
    // them.
    target.v_bkTopView = Utils.findRequiredView(source, R.id.v_bkTopView, "field 'v_bkTopView'");
    target.v_registerTopView = Utils.findRequiredView(source, R.id.v_registerTopView, "field 'v_registerTopView'");
    target.v_scoreStatement = Utils.findRequiredView(source, R.id.v_scoreStatement, "field 'v_scoreStatement'");
    target.v_article = Utils.findRequiredView(source, R.id.v_article, "field 'v_article'");
    target.v_address = Utils.findRequiredView(source, R.id.v_address, "field 'v_address'");
    target.v_addressKd = Utils.findRequiredView(source, R.id.v_addressKd, "field 'v_addressKd'");
    target.v_score = Utils.findRequiredView(source, R.id.v_score, "field 'v_score'");
    target.v_advice = Utils.findRequiredView(source, R.id.v_advice, "field 'v_advice'");
    target.v_students = Utils.findRequiredView(source, R.id.v_students, "field 'v_students'");
    target.layout_description = Utils.findRequiredView(source, R.id.layout_description, "field 'layout_description'");
    // Typed lookups check the found view against the given class, and construction fails at once
    // on a mismatch.
    target.v_guideView = Utils.findRequiredViewAsType(source, R.id.v_guideView, "field 'v_guideView'", ExamGuideView.class);
    target.tv_bkState1 = Utils.findRequiredViewAsType(source, R.id.tv_bkState1, "field 'tv_bkState1'", TextView.class);
    target.tv_bkState2 = Utils.findRequiredViewAsType(source, R.id.tv_bkState2, "field 'tv_bkState2'", TextView.class);
    target.tv_bkState3 = Utils.findRequiredViewAsType(source, R.id.tv_bkState3, "field 'tv_bkState3'", TextView.class);
    // A view that is both a field and a click target is found once, cast with castView, and then
    // given its listener, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.btn_cancelBk, "field 'btn_cancelBk' and method 'cancelBk'");
    target.btn_cancelBk = Utils.castView(view, R.id.btn_cancelBk, "field 'btn_cancelBk'", Button.class);
    viewCancelBk = view;
    // The handler is called without the clicked view; the debouncing base drops a repeat click
    // that comes before its posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBk();
      }
    });
    // Each display field here is required. Removing or renaming its id in the layout makes
    // construction throw, naming the field.
    target.iv_face = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'iv_face'", ImageView.class);
    target.tv_courseName1 = Utils.findRequiredViewAsType(source, R.id.tv_courseName1, "field 'tv_courseName1'", TextView.class);
    target.tv_courseName2 = Utils.findRequiredViewAsType(source, R.id.tv_courseName2, "field 'tv_courseName2'", TextView.class);
    target.tv_days1 = Utils.findRequiredViewAsType(source, R.id.tv_days1, "field 'tv_days1'", TextView.class);
    target.tv_days1Unit = Utils.findRequiredViewAsType(source, R.id.tv_days1Unit, "field 'tv_days1Unit'", TextView.class);
    target.iv_bkIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_bkIcon1, "field 'iv_bkIcon1'", ImageView.class);
    target.iv_bkIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_bkIcon2, "field 'iv_bkIcon2'", ImageView.class);
    target.tv_kd1 = Utils.findRequiredViewAsType(source, R.id.tv_kd1, "field 'tv_kd1'", TextView.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_examType1 = Utils.findRequiredViewAsType(source, R.id.tv_examType1, "field 'tv_examType1'", TextView.class);
    target.tv_score1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tv_score1'", TextView.class);
    target.tv_score2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tv_score2'", TextView.class);
    target.tv_score3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tv_score3'", TextView.class);
    target.tv_scorePercentage1 = Utils.findRequiredViewAsType(source, R.id.tv_scorePercentage1, "field 'tv_scorePercentage1'", TextView.class);
    target.tv_scorePercentage2 = Utils.findRequiredViewAsType(source, R.id.tv_scorePercentage2, "field 'tv_scorePercentage2'", TextView.class);
    // The third score percentage text is also clickable and calls toScorePredict.
    view = Utils.findRequiredView(source, R.id.tv_scorePercentage3, "field 'tv_scorePercentage3' and method 'toScorePredict'");
    target.tv_scorePercentage3 = Utils.castView(view, R.id.tv_scorePercentage3, "field 'tv_scorePercentage3'", TextView.class);
    viewScorePercentage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScorePredict();
      }
    });
    target.tv_examTypeExplain = Utils.findRequiredViewAsType(source, R.id.tv_examTypeExplain, "field 'tv_examTypeExplain'", TextView.class);
    target.tv_examDescription = Utils.findRequiredViewAsType(source, R.id.tv_examDescription, "field 'tv_examDescription'", TextView.class);
    target.tv_distanceTip = Utils.findRequiredViewAsType(source, R.id.tv_distanceTip, "field 'tv_distanceTip'", TextView.class);
    target.tv_scoreTip = Utils.findRequiredViewAsType(source, R.id.tv_scoreTip, "field 'tv_scoreTip'", TextView.class);
    target.tv_scoreTipContent1 = Utils.findRequiredViewAsType(source, R.id.tv_scoreTipContent1, "field 'tv_scoreTipContent1'", TextView.class);
    target.tv_bkTipContent1 = Utils.findRequiredViewAsType(source, R.id.tv_bkTipContent1, "field 'tv_bkTipContent1'", TextView.class);
    target.tv_bkTipContent2 = Utils.findRequiredViewAsType(source, R.id.tv_bkTipContent2, "field 'tv_bkTipContent2'", TextView.class);
    target.tv_bkTipContent3 = Utils.findRequiredViewAsType(source, R.id.tv_bkTipContent3, "field 'tv_bkTipContent3'", TextView.class);
    target.tv_bkTipContent4 = Utils.findRequiredViewAsType(source, R.id.tv_bkTipContent4, "field 'tv_bkTipContent4'", TextView.class);
    // Bound as an ImageView, so the layout must declare an ImageView (or a subclass) under this
    // id, or the cast check throws.
    target.tv_teacherPhoto = Utils.findRequiredViewAsType(source, R.id.tv_teacherPhoto, "field 'tv_teacherPhoto'", ImageView.class);
    target.tv_teacherAdviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceTitle, "field 'tv_teacherAdviceTitle'", TextView.class);
    target.tv_teacherAdviceText = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceText, "field 'tv_teacherAdviceText'", TextView.class);
    target.tv_teacherAdviceContent = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceContent, "field 'tv_teacherAdviceContent'", TextView.class);
    // The modify button is both a field and the trigger for modifyKD.
    view = Utils.findRequiredView(source, R.id.bt_examlocalModify, "field 'bt_examlocalModify' and method 'modifyKD'");
    target.bt_examlocalModify = Utils.castView(view, R.id.bt_examlocalModify, "field 'bt_examlocalModify'", Button.class);
    viewExamlocalModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyKD();
      }
    });
    // The cast uses the support library's RecyclerView, so the layout must use that same class
    // under this id.
    target.circluarCyclerview = Utils.findRequiredViewAsType(source, R.id.circluarCyclerview, "field 'circluarCyclerview'", RecyclerView.class);
    // Method-only binding: the description names just the handler, and no target field is set.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeDescription'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_question, "method 'showDescription'");
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDescription();
      }
    });
    // checkDetail also takes no arguments, so the handler does not receive the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_checkDetail, "method 'checkDetail'");
    viewCheckDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkDetail();
      }
    });
    // Both location buttons call toLocation with no view argument, so the handler cannot tell
    // which button was tapped.
    view = Utils.findRequiredView(source, R.id.btn_location1, "method 'toLocation'");
    viewLocation1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location2, "method 'toLocation'");
    viewLocation2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second call throw instead of
    // clearing everything twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here, so the activity keeps no view
    // references after unbind; a new binding must be added to both places.
    target.v_bkTopView = null;
    target.v_registerTopView = null;
    target.v_scoreStatement = null;
    target.v_article = null;
    target.v_address = null;
    target.v_addressKd = null;
    target.v_score = null;
    target.v_advice = null;
    target.v_students = null;
    target.layout_description = null;
    target.v_guideView = null;
    target.tv_bkState1 = null;
    target.tv_bkState2 = null;
    target.tv_bkState3 = null;
    target.btn_cancelBk = null;
    target.iv_face = null;
    target.tv_courseName1 = null;
    target.tv_courseName2 = null;
    target.tv_days1 = null;
    target.tv_days1Unit = null;
    target.iv_bkIcon1 = null;
    target.iv_bkIcon2 = null;
    target.tv_kd1 = null;
    target.tv_address1 = null;
    target.tv_address2 = null;
    target.tv_time1 = null;
    target.tv_examType1 = null;
    target.tv_score1 = null;
    target.tv_score2 = null;
    target.tv_score3 = null;
    target.tv_scorePercentage1 = null;
    target.tv_scorePercentage2 = null;
    target.tv_scorePercentage3 = null;
    target.tv_examTypeExplain = null;
    target.tv_examDescription = null;
    target.tv_distanceTip = null;
    target.tv_scoreTip = null;
    target.tv_scoreTipContent1 = null;
    target.tv_bkTipContent1 = null;
    target.tv_bkTipContent2 = null;
    target.tv_bkTipContent3 = null;
    target.tv_bkTipContent4 = null;
    target.tv_teacherPhoto = null;
    target.tv_teacherAdviceTitle = null;
    target.tv_teacherAdviceText = null;
    target.tv_teacherAdviceContent = null;
    target.bt_examlocalModify = null;
    target.circluarCyclerview = null;

    // Listeners are removed through the kept holders. The five method-only views have no other
    // reference here, so without these holders their listeners could not be cleared.
    viewCancelBk.setOnClickListener(null);
    viewCancelBk = null;
    viewScorePercentage3.setOnClickListener(null);
    viewScorePercentage3 = null;
    viewExamlocalModify.setOnClickListener(null);
    viewExamlocalModify = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewCheckDetail.setOnClickListener(null);
    viewCheckDetail = null;
    viewLocation1.setOnClickListener(null);
    viewLocation1 = null;
    viewLocation2.setOnClickListener(null);
    viewLocation2 = null;
  }
}
