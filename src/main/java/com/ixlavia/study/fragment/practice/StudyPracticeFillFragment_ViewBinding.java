/*
 * Attaches the fill-question fragment's widgets and click handling to its inflated view. The
 * constructor finds each required view by id in `source` and assigns it to the matching field on
 * `target`. The check and confirm buttons get debounced listeners, and both pass the clicked view
 * to `target.onClick(v)`, so the fragment tells them apart by the view. `unbind` reverses this: it
 * clears the fields, removes both listeners and drops `target`, so a second call throws.
 */
package com.ixlavia.study.fragment.practice;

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

public class StudyPracticeFillFragment_ViewBinding<T extends StudyPracticeFillFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so `unbind` can still remove the listener after the target's `checkBtn` field has been
   * nulled.
   */
  private View checkBtnView;

  private View sureAnsView;

  public StudyPracticeFillFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", WebView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    // The description names both the field and the click method, so a missing id reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureAns, "field 'sureAns' and method 'onClick'");
    target.sureAns = Utils.castView(view, R.id.sureAns, "field 'sureAns'", Button.class);
    sureAnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means `unbind` already ran once; this call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.checkBtn = null;
    target.sureAns = null;
    target.inputLayout = null;

    // Removing the listeners releases the anonymous classes, which hold `target`, so the views
    // stop keeping the fragment alive.
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    sureAnsView.setOnClickListener(null);
    sureAnsView = null;

    this.target = null;
  }
}
