/*
 * Attaches a StudyExamFillFragment to its layout: required views are looked up by id and assigned
 * to the fragment's fields, and sureAns, previousBtn and nextBtn forward clicks to the fragment's
 * onClick through debouncing listeners. References to those three views are kept so unbind can
 * remove their listeners before nulling the fields and the target.
 */
package com.ixlavia.study.fragment.exam;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamFillFragment_ViewBinding<T extends StudyExamFillFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, which clears its listener.
   */
  private View sureAnsView;

  private View previousBtnView;

  private View nextBtnView;

  public StudyExamFillFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so a layout mismatch fails during binding.
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", WebView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sureAns, "field 'sureAns' and method 'onClick'");
    target.sureAns = Utils.castView(view, R.id.sureAns, "field 'sureAns'", Button.class);
    sureAnsView = view;
    // All three listeners call the same onClick, which branches on the view id; the debouncing
    // listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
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
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.sureAns = null;
    target.inputLayout = null;
    target.previousBtn = null;
    target.nextBtn = null;

    // Listeners are detached so the views stop calling into the fragment after unbind.
    sureAnsView.setOnClickListener(null);
    sureAnsView = null;
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
