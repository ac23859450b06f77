/*
 * Finds ExamDetailExamTypeDescActivity's title TextView and WebView by id, and sends btn_close
 * clicks to its onClick with the clicked view, so the id check there matches. unbind clears both
 * fields and the close button's listener, and it throws if called a second time.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamDetailExamTypeDescActivity_ViewBinding<T extends ExamDetailExamTypeDescActivity> implements Unbinder {
  protected T target;

  /**
   * btn_close has no target field, so unbind can remove its listener only through this holder.
   */
  private View viewClose;

  public ExamDetailExamTypeDescActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.detail_content_web_view = Utils.findRequiredViewAsType(source, R.id.detail_content_web_view, "field 'detail_content_web_view'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewClose = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.detail_content_web_view = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
