/*
 * Binds the WebView, back view and title of a StudyCourseInfoActivity to its fields, and fails at
 * once on a missing or mistyped view. Back clicks go through a debouncing listener to the
 * activity's onClick. unbind nulls the three fields, detaches the listener, and throws if the
 * binding was already cleared.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCourseInfoActivity_ViewBinding<T extends StudyCourseInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so the listener can still be removed once target.backLayout has been set to null.
   */
  private View backLayoutView;

  public StudyCourseInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. Only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
