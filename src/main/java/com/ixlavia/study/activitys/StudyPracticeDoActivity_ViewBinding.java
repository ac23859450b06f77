/*
 * Binds StudyPracticeDoActivity's layout views to its fields and sends clicks on the back and
 * answer-card layouts to its onClick. The constructor looks up each required view in source and
 * stores it on the target; unbind undoes that work. The two clickable views are also kept in
 * private fields so unbind can detach their listeners. Because target is cleared at the end of
 * unbind, a second unbind call throws.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.study.R;

public class StudyPracticeDoActivity_ViewBinding<T extends StudyPracticeDoActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  private View viewAnsCardLayout;

  /**
   * Each lookup passes a description that names the field, so a layout without one of these ids
   * fails here with that name rather than leaving a null field to fail later.
   */
  public StudyPracticeDoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    // Both clickable views forward to the same target.onClick, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topicNum, "field 'topicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ansCardLayout, "field 'ansCardLayout' and method 'onClick'");
    target.ansCardLayout = Utils.castView(view, R.id.ansCardLayout, "field 'ansCardLayout'", LinearLayout.class);
    viewAnsCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so this check turns a repeated call into a clear
    // error instead of a NullPointerException on the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.topicNum = null;
    target.ansCardLayout = null;
    target.viewPager = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewAnsCardLayout.setOnClickListener(null);
    viewAnsCardLayout = null;

    this.target = null;
  }
}
