/*
 * Looks up the integrated fragment's three `TextView`s by id and assigns them to the fragment.
 * There are no click listeners, so `unbind` only nulls the fields and drops the target. A second
 * `unbind` throws.
 */
package com.ixlavia.study.fragment.practice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticeIntegratedFragment_ViewBinding<T extends StudyPracticeIntegratedFragment> implements Unbinder {
  protected T target;

  public StudyPracticeIntegratedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.questionNum, "field 'questionNum'", TextView.class);
    // Bound as a `TextView` because the fragment renders the stem into it with RichText rather
    // than a `WebView`.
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
