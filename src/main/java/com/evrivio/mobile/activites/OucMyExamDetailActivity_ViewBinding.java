/*
 * Binds the exam detail screen's eight views into the activity's fields and routes clicks on the
 * back layout and the exam button to the activity's onClick(View). That method tells the two apart
 * by the clicked view's id. unbind clears the fields and both listeners, and calling it twice
 * throws.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucMyExamDetailActivity_ViewBinding<T extends OucMyExamDetailActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the next keep the clicked views so unbind can remove their listeners.
   */
  private View backLayoutView;

  private View btnExamCheckView;

  public OucMyExamDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported for both
    // uses.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick switches on its id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTermName = Utils.findRequiredViewAsType(source, R.id.tv_term_name, "field 'tvTermName'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExamScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tvExamScore'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exam_check, "field 'btnExamCheck' and method 'onClick'");
    target.btnExamCheck = Utils.castView(view, R.id.btn_exam_check, "field 'btnExamCheck'", Button.class);
    btnExamCheckView = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.backLayout = null;
    target.title = null;
    target.tvTermName = null;
    target.tvWay = null;
    target.tvTime = null;
    target.tvExamScore = null;
    target.tvState = null;
    target.btnExamCheck = null;

    // Both listeners are detached so the views no longer point back at the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    btnExamCheckView.setOnClickListener(null);
    btnExamCheckView = null;

    this.target = null;
  }
}
