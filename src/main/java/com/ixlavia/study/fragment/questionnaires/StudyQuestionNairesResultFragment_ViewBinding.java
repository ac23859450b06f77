/*
 * Copies the question text view and option list view from an inflated layout into a
 * StudyQuestionNairesResultFragment's fields, and nulls them on unbind.
 */
package com.ixlavia.study.fragment.questionnaires;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionNairesResultFragment_ViewBinding<T extends StudyQuestionNairesResultFragment> implements Unbinder {
  protected T target;

  public StudyQuestionNairesResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionContent = null;
    target.recyclerView = null;

    this.target = null;
  }
}
