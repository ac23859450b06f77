/*
 * Binds StudyVideoTopicActivity's back layout, title and check button by id, and sends back and
 * check clicks through debouncing listeners to the activity's onClick. unbind clears those fields
 * and listeners and refuses to run a second time.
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

public class StudyVideoTopicActivity_ViewBinding<T extends StudyVideoTopicActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields are nulled.
   */
  private View backLayoutView;

  private View checkBtnView;

  public StudyVideoTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing or wrongly typed check button throws here at bind time. The debouncer ignores a
    // tap that comes right after one it has just handled, so a quick double tap does not call
    // checkTopic twice.
    view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of acting on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.checkBtn = null;

    // Detaching the listeners drops their captured reference to the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;

    this.target = null;
  }
}
