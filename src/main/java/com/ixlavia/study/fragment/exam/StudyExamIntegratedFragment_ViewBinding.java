/*
 * Binds the three header and stem text views of a StudyExamIntegratedFragment by id, throwing at
 * bind time if one is missing or of the wrong type. unbind nulls these fields and throws if it is
 * called a second time. No click listeners are registered.
 */
package com.ixlavia.study.fragment.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamIntegratedFragment_ViewBinding<T extends StudyExamIntegratedFragment> implements Unbinder {
  protected T target;

  public StudyExamIntegratedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.questionNum, "field 'questionNum'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionNum = null;
    target.questionContent = null;

    this.target = null;
  }
}
