/*
 * Connects the reading activity's WebView, title and back area to an inflated layout and takes
 * them apart again. The constructor looks up each view by id, casts it to the field's type and
 * wires back_layout to target.onClick through a debouncing listener. unbind clears the fields and
 * the listener and drops the target, so a second call throws.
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

public class StudyReadActivity_ViewBinding<T extends StudyReadActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the back click listener.
   */
  private View backLayoutView;

  public StudyReadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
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
    // Guards against a second unbind after the target was dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.backLayout = null;
    target.title = null;

    // The listener goes before the reference, so later taps cannot reach the unbound activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
