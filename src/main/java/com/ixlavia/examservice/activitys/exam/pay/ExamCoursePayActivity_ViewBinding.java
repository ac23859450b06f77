/*
 * Binds an ExamCoursePayActivity's progress bar and WebView fields from a view tree by id, and
 * clears them on unbind. findRequiredViewAsType fails when a view is missing or has another type.
 * unbind works once, because a second call finds target null and throws.
 */
package com.ixlavia.examservice.activitys.exam.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamCoursePayActivity_ViewBinding<T extends ExamCoursePayActivity> implements Unbinder {
  protected T target;

  public ExamCoursePayActivity_ViewBinding(T target, View view) {
    this.target = target;

    target.loadingProgressBar = Utils.findRequiredViewAsType(view, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.detail_content_web_view = Utils.findRequiredViewAsType(view, R.id.detail_content_web_view, "field 'detail_content_web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingProgressBar = null;
    target.detail_content_web_view = null;

    this.target = null;
  }
}
