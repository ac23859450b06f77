/*
 * Connects StudyCaseAnalysisActivity's annotated fields to views found by id under source, and
 * wires back_layout to its onClick. unbind nulls every field, detaches the one listener and clears
 * target; a second unbind throws IllegalStateException.
 */
package com.ixlavia.study.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyCaseAnalysisActivity_ViewBinding<T extends StudyCaseAnalysisActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is what the guard in unbind checks.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewBackLayout;

  public StudyCaseAnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.caseTitle = Utils.findRequiredViewAsType(source, R.id.caseTitle, "field 'caseTitle'", TextView.class);
    target.caseContent = Utils.findRequiredViewAsType(source, R.id.caseContent, "field 'caseContent'", TextView.class);
    target.caseQuestionTitle = Utils.findRequiredViewAsType(source, R.id.caseQuestionTitle, "field 'caseQuestionTitle'", TextView.class);
    target.caseQuestionContent = Utils.findRequiredViewAsType(source, R.id.caseQuestionContent, "field 'caseQuestionContent'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Found and cast in two steps because this view is also stored and given a listener; the text
    // names the field and method in the error thrown if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.caseTitle = null;
    target.caseContent = null;
    target.caseQuestionTitle = null;
    target.caseQuestionContent = null;
    target.commentReq = null;
    target.indicator = null;
    target.viewpager = null;
    target.backLayout = null;
    target.title = null;

    // Removing the listener drops the anonymous class holding target, so the view stops
    // referencing the activity.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;

    this.target = null;
  }
}
