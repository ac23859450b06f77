/*
 * Connects the case-analysis form's fields and its two click targets to an inflated layout and
 * takes them apart again. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the target; back_layout and rightBtn both get a debouncing listener that passes
 * the clicked view to target.onClick, where the activity tells them apart by id. unbind clears
 * every field, removes both listeners and drops the target, so it can succeed only once.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyReleaseCaseAnalysisActivity_ViewBinding<T extends StudyReleaseCaseAnalysisActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  /**
   * Kept with backLayoutView so unbind can remove both click listeners.
   */
  private View rightBtnView;

  public StudyReleaseCaseAnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Passing clickedView lets the shared onClick(View) decide by id; the debouncing listener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.replyTitle = Utils.findRequiredViewAsType(source, R.id.replyTitle, "field 'replyTitle'", EditText.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'replyContent'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    // Same handler as the back area; the publish branch runs because this view's id is rightBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.replyTitle = null;
    target.replyContent = null;
    target.title = null;
    target.rightBtn = null;
    target.rightIcon = null;

    // Both listeners are removed before their view references are dropped, so neither view calls
    // into the unbound activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    this.target = null;
  }
}
