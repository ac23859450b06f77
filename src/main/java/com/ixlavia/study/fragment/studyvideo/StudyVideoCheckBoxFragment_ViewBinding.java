/*
 * Copies the question-type label, question text and option list views from an inflated layout into
 * a StudyVideoCheckBoxFragment's fields, and nulls them on unbind.
 */
package com.ixlavia.study.fragment.studyvideo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyVideoCheckBoxFragment_ViewBinding<T extends StudyVideoCheckBoxFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails at bind time rather
   * than leaving a null field.
   */
  public StudyVideoCheckBoxFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;

    this.target = null;
  }
}
