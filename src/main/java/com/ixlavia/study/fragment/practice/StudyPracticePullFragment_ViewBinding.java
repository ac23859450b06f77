/*
 * Looks up the pull fragment's title, `WebView`, option list and check button by id and assigns
 * them to the fragment. The check button gets a debounced listener that calls the fragment's
 * no-argument `onClick`, so the fragment decides what to do from the button's text. `unbind` nulls
 * the four fields, removes the listener and drops the target. Calling `unbind` a second time
 * throws.
 */
package com.ixlavia.study.fragment.practice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPracticePullFragment_ViewBinding<T extends StudyPracticePullFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so `unbind` can detach the listener, which holds the target, after the fragment's
   * `checkBtn` field has been cleared.
   */
  private View checkBtnView;

  public StudyPracticePullFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Fails immediately if the layout has no view with this id, naming both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means `unbind` already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionContent = null;
    target.recyclerView = null;
    target.checkBtn = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;

    this.target = null;
  }
}
