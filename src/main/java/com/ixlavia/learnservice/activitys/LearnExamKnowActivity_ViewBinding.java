/*
 * Connects a LearnExamKnowActivity to its layout by filling its backLayout, title and tvContent
 * fields from the source view. It also sends taps on the back layout to the activity's
 * onViewClicked. unbind later clears those fields and removes the listener, and it may run only
 * once.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnExamKnowActivity_ViewBinding<T extends LearnExamKnowActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  public LearnExamKnowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    // The clickable view is kept here so that unbind can detach its listener, because the target's
    // backLayout field is nulled first.
    backLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that arrives while an earlier one is
    // still being handled, so rapid taps give a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind call fails here instead of
    // dereferencing a cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.tvContent = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
