/*
 * Binds the three views of StudyExamExplainActivity from a source view. Clicks on the back layout
 * and the start button are sent to the activity's onClick through debouncing listeners. unbind
 * clears the fields and listeners and can run only once.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamExplainActivity_ViewBinding<T extends StudyExamExplainActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here so unbind can detach their listeners.
   */
  private View backLayoutView;

  private View startBtnView;

  public StudyExamExplainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.testingExplainContent = Utils.findRequiredViewAsType(source, R.id.testing_explain_content, "field 'testingExplainContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    startBtnView = view;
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
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.testingExplainContent = null;
    target.startBtn = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;

    this.target = null;
  }
}
