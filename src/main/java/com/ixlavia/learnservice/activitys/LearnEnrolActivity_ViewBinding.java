/*
 * Attaches LearnEnrolActivity's WebView and download button to an inflated layout and later
 * releases them. The constructor requires wv_book and btn_download in source, stores both on the
 * target and routes debounced button clicks to target.onClick(). unbind nulls the fields, removes
 * the listener and marks the binding cleared.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnEnrolActivity_ViewBinding<T extends LearnEnrolActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after clearing
   * mBtnDownload.
   */
  private View downloadView;

  public LearnEnrolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_book, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'mBtnDownload' and method 'onClick'");
    target.mBtnDownload = Utils.castView(view, R.id.btn_download, "field 'mBtnDownload'", Button.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mBtnDownload = null;

    downloadView.setOnClickListener(null);
    downloadView = null;

    this.target = null;
  }
}
