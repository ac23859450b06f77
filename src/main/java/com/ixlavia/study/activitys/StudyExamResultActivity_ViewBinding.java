/*
 * Binds the result screen's views to its fields and routes taps on the back area and both buttons
 * to StudyExamResultActivity.onClick. The constructor does every lookup and fails if a required
 * view is missing from the layout. It keeps the three clickable views so unbind can detach their
 * listeners later. unbind clears every bound field and may run only once.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomGridView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyExamResultActivity_ViewBinding<T extends StudyExamResultActivity> implements Unbinder {
  protected T target;

  /**
   * viewBackLayout, viewSeeanlsBtn and viewDoaginBtn are kept only so unbind can remove the
   * listeners set here.
   */
  private View viewBackLayout;

  private View viewSeeanlsBtn;

  private View viewDoaginBtn;

  public StudyExamResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after each click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.doneIcon = Utils.findRequiredViewAsType(source, R.id.doneIcon, "field 'doneIcon'", IconTextView.class);
    target.doneStation = Utils.findRequiredViewAsType(source, R.id.doneStation, "field 'doneStation'", TextView.class);
    target.topicDoneStation = Utils.findRequiredViewAsType(source, R.id.topicDoneStation, "field 'topicDoneStation'", TextView.class);
    target.ansStation = Utils.findRequiredViewAsType(source, R.id.ansStation, "field 'ansStation'", TextView.class);
    target.ansGridView = Utils.findRequiredViewAsType(source, R.id.ansGridView, "field 'ansGridView'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.seeanlsBtn, "field 'seeanlsBtn' and method 'onClick'");
    target.seeanlsBtn = Utils.castView(view, R.id.seeanlsBtn, "field 'seeanlsBtn'", Button.class);
    viewSeeanlsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onClick'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    viewDoaginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.backLayout = null;
    target.title = null;
    target.doneIcon = null;
    target.doneStation = null;
    target.topicDoneStation = null;
    target.ansStation = null;
    target.ansGridView = null;
    target.seeanlsBtn = null;
    target.doaginBtn = null;

    // Removing the listeners before dropping the references stops these views from calling into
    // the activity after unbinding.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewSeeanlsBtn.setOnClickListener(null);
    viewSeeanlsBtn = null;
    viewDoaginBtn.setOnClickListener(null);
    viewDoaginBtn = null;

    this.target = null;
  }
}
