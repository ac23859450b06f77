/*
 * Binds ExamInfoForecastActivity to its layout in the ButterKnife manner. The constructor looks up
 * each required view in source, assigns it to the activity's package-visible fields, and routes
 * clicks on the detail button and the score-type row to onClick and onChooseType. unbind undoes
 * all of this exactly once.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamInfoForecastActivity_ViewBinding<T extends ExamInfoForecastActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; it is null afterwards, which marks the binding as cleared.
   */
  protected T target;

  /**
   * The two clickable views are kept only so that unbind can detach their listeners.
   */
  private View scoreTypeLayout;

  private View btnCheckDetail;

  public ExamInfoForecastActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in the error message. Every lookup here runs in the constructor, so a layout
    // mismatch shows up as soon as the binding is created.
    target.v_advice = Utils.findRequiredView(source, R.id.v_advice, "field 'v_advice'");
    target.txt_examScore1 = Utils.findRequiredViewAsType(source, R.id.txt_examScore1, "field 'txt_examScore1'", TextView.class);
    target.txt_examScore = Utils.findRequiredViewAsType(source, R.id.txt_examScore, "field 'txt_examScore'", TextView.class);
    target.txt_examScore1Percent = Utils.findRequiredViewAsType(source, R.id.txt_examScore1Percent, "field 'txt_examScore1Percent'", TextView.class);
    target.txt_examScorePercent = Utils.findRequiredViewAsType(source, R.id.txt_examScorePercent, "field 'txt_examScorePercent'", TextView.class);
    target.tv_scoreType = Utils.findRequiredViewAsType(source, R.id.tv_scoreType, "field 'tv_scoreType'", TextView.class);
    target.v_examScorePercent = Utils.findRequiredView(source, R.id.v_examScorePercent, "field 'v_examScorePercent'");
    target.v_subExamScorePercent = Utils.findRequiredView(source, R.id.v_subExamScorePercent, "field 'v_subExamScorePercent'");
    target.v_examScore = Utils.findRequiredView(source, R.id.v_examScore, "field 'v_examScore'");
    target.v_subExamScore = Utils.findRequiredView(source, R.id.v_subExamScore, "field 'v_subExamScore'");
    target.tv_teacherPhoto = Utils.findRequiredViewAsType(source, R.id.tv_teacherPhoto, "field 'tv_teacherPhoto'", ImageView.class);
    target.tv_teacherAdviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceTitle, "field 'tv_teacherAdviceTitle'", TextView.class);
    target.tv_teacherAdviceText = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceText, "field 'tv_teacherAdviceText'", TextView.class);
    target.tv_teacherAdviceContent = Utils.findRequiredViewAsType(source, R.id.tv_teacherAdviceContent, "field 'tv_teacherAdviceContent'", TextView.class);
    // The description says "method" because this view is looked up only to wire a click handler,
    // not to fill a field.
    btnCheckDetail = Utils.findRequiredView(source, R.id.btn_checkDetail, "method 'onClick'");
    // ButterKnife's debouncing listener drops further clicks until the current one is handled, so
    // a fast double tap does not open the FAQ screen twice.
    btnCheckDetail.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so that onClick can check its id.
        target.onClick(v);
      }
    });
    scoreTypeLayout = Utils.findRequiredView(source, R.id.ll_scoreType, "method 'onChooseType'");
    scoreTypeLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onChooseType takes no view, so none is passed on.
        target.onChooseType();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_advice = null;
    target.txt_examScore1 = null;
    target.txt_examScore = null;
    target.txt_examScore1Percent = null;
    target.txt_examScorePercent = null;
    target.tv_scoreType = null;
    target.v_examScorePercent = null;
    target.v_subExamScorePercent = null;
    target.v_examScore = null;
    target.v_subExamScore = null;
    target.tv_teacherPhoto = null;
    target.tv_teacherAdviceTitle = null;
    target.tv_teacherAdviceText = null;
    target.tv_teacherAdviceContent = null;

    // Each listener is detached before its field is cleared, so the views no longer keep a path
    // back to the activity.
    btnCheckDetail.setOnClickListener(null);
    btnCheckDetail = null;
    scoreTypeLayout.setOnClickListener(null);
    scoreTypeLayout = null;


    this.target = null;
  }
}
