/*
 * Binds the title bar of LearnExamTextListActivity; unbind nulls it and clears the target so that
 * a second unbind throws.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.learnservice.R;

public class LearnExamTextListActivity_ViewBinding<T extends LearnExamTextListActivity> implements Unbinder {
  protected T target;

  public LearnExamTextListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with id title_bar, or if that view is not a TitleBar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;

    this.target = null;
  }
}
