/*
 * Binds StudyExamWhetherFragment's fields to the question label, question text, option list and
 * the previous and next buttons found in the given layout. Taps on both buttons are forwarded to
 * the fragment's onClick. Both button views are cached so that unbind can strip their listeners
 * after clearing the fragment's fields. A second unbind throws.
 */
package com.ixlavia.study.fragment.exam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamWhetherFragment_ViewBinding<T extends StudyExamWhetherFragment> implements Unbinder {
  protected T target;

  private View previousBtnView;

  private View nextBtnView;

  /**
   * Every id must be present with the expected type, because each lookup fails with its
   * description text otherwise.
   */
  public StudyExamWhetherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The looked-up view serves as the field value, as the cached reference for unbind, and as the
    // holder of the debounced listener that calls target.onClick.
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }});
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbind a one-time call. After the first call, target is null and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
    target.previousBtn = null;
    target.nextBtn = null;

    // The listeners capture the fragment, so they are removed before the cached views are dropped.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
