/*
 * Binds the four views of StudyExamFileWebActivity from a source view and sends back-layout clicks
 * to the activity's no-argument onClick through a debouncing listener. unbind clears the fields
 * and that one listener and can run only once.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyExamFileWebActivity_ViewBinding<T extends StudyExamFileWebActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  public StudyExamFileWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The icon is bound as a field only; clicks on it are handled only through the surrounding
    // back layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Only the back layout gets a click listener, so it is the only view kept for unbind to clear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.backLayout = null;
    target.title = null;
    target.webview = null;

    // Detaching the listener removes the anonymous class's reference to the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
