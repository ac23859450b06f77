/*
 * Finds ExamCourseSubmitActivity's next button and its three summary TextViews by id, and sends
 * button clicks to its onClick; unbind undoes both. The constructor fails through Utils if a
 * required view is missing or has the wrong type, and unbind may run only once.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamCourseSubmitActivity_ViewBinding<T extends ExamCourseSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after the target's field has been cleared.
   */
  private View viewBtNext;

  public ExamCourseSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    viewBtNext = view;
    // The debouncing listener ignores further taps until its posted re-enable runs, which limits
    // double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.examCourse_names = Utils.findRequiredViewAsType(source, R.id.examCourse_names, "field 'examCourse_names'", TextView.class);
    target.examCourse_examStyle = Utils.findRequiredViewAsType(source, R.id.examCourse_examStyle, "field 'examCourse_examStyle'", TextView.class);
    target.examCourse_examFee = Utils.findRequiredViewAsType(source, R.id.examCourse_examFee, "field 'examCourse_examFee'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_next = null;
    target.examCourse_names = null;
    target.examCourse_examStyle = null;
    target.examCourse_examFee = null;

    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
  }
}
