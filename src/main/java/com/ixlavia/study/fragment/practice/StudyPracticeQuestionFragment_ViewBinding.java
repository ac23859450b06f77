/*
 * Binds the question fragment's views by id and routes check-button taps to its onClick; unbind
 * undoes each of these steps.
 */
package com.ixlavia.study.fragment.practice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeQuestionFragment_ViewBinding<T extends StudyPracticeQuestionFragment> implements Unbinder {
  protected T target;

  private View checkBtnView;

  public StudyPracticeQuestionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails at bind time, naming the
    // quoted field, rather than leaving a null field.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'" , TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'" , TextView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'" , EditText.class);
    checkBtnView = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = Utils.castView(checkBtnView, R.id.checkBtn, "field 'checkBtn'", Button.class);
    // The debouncing listener ignores further taps until a reset posted by the first has run, so a
    // quick double tap cannot both reveal and skip.
    checkBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.checkBtn = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;

    this.target = null;
  }
}
