/*
 * Wires the job detail activity's eight view fields from the inflated layout and gives three
 * header views, back, customer service and message, debounced listeners that each call the same
 * onClick(View). unbind clears every field and all three listeners, and a second call throws
 * because target is already null.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.CircleProgressBar;
import com.evrivio.mobile.widget.RoundedRectProgressBar;

public class OucJobDetalActivity_ViewBinding<T extends OucJobDetalActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; none of them is a
   * field on the activity.
   */
  private View viewCustomerService;

  private View viewLlayBack;

  private View viewSchoolWorkMessage;

  public OucJobDetalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recommend_progressBar1 = Utils.findRequiredViewAsType(source, R.id.recommend_progressBar1, "field 'recommend_progressBar1'", CircleProgressBar.class);
    target.recommend_progressBar2 = Utils.findRequiredViewAsType(source, R.id.recommend_progressBar2, "field 'recommend_progressBar2'", CircleProgressBar.class);
    target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", RoundedRectProgressBar.class);
    target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", RoundedRectProgressBar.class);
    target.tv_all_stu = Utils.findRequiredViewAsType(source, R.id.tv_all_stu, "field 'tv_all_stu'", TextView.class);
    // The tv_title field is bound to the view with id tv_my_school_work.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'tv_title'", TextView.class);
    target.llay_content = Utils.findRequiredViewAsType(source, R.id.llay_content, "field 'llay_content'", LinearLayout.class);
    target.llay_empty = Utils.findRequiredViewAsType(source, R.id.llay_empty, "field 'llay_empty'", LinearLayout.class);
    // Each of the three lookups reuses the local view variable, so the matching field must be
    // saved before the next lookup.
    view = Utils.findRequiredView(source, R.id.llay_back, "method 'onClick'");
    viewLlayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_work_message, "method 'onClick'");
    viewSchoolWorkMessage = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommend_progressBar1 = null;
    target.recommend_progressBar2 = null;
    target.bar1 = null;
    target.bar2 = null;
    target.tv_all_stu = null;
    target.tv_title = null;
    target.llay_content = null;
    target.llay_empty = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewLlayBack.setOnClickListener(null);
    viewLlayBack = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewSchoolWorkMessage.setOnClickListener(null);
    viewSchoolWorkMessage = null;

    this.target = null;
  }
}
