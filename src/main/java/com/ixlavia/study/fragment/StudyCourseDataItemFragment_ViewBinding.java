/*
 * ButterKnife binding that looks up the required WebView with id webCourseData and assigns it to
 * the fragment's webView field. unbind clears that field and throws if it is called a second time.
 */
package com.ixlavia.study.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCourseDataItemFragment_ViewBinding<T extends StudyCourseDataItemFragment> implements Unbinder {
  protected T target;

  public StudyCourseDataItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webCourseData, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
