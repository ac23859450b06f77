/*
 * Binds the seven view fields of StudyNoticeInfoActivity to views found by id in source. A lookup
 * fails with the field name if a view is missing or has another type. Clicks on back_layout are
 * forwarded to the activity's onClick. unbind clears all seven fields and the listener, and throws
 * if it is called a second time.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyNoticeInfoActivity_ViewBinding<T extends StudyNoticeInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the activity field is set to null.
   */
  private View backLayoutView;

  public StudyNoticeInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener drops a click that arrives right after another before calling the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.txtContent = null;
    target.txtName = null;
    target.txtType = null;
    target.txtTime = null;
    target.backLayout = null;
    target.title = null;

    // Removing the listener stops the view from holding the activity through its closure.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
