/*
 * Connects the result activity's view fields and its back click to an inflated layout, and takes
 * them apart again. The constructor looks up each view by id, casts it to the field's type, stores
 * it on the target and hooks back_layout to target.onClick. unbind clears those fields, removes
 * the click listener and drops the target, so it can run only once.
 */
package com.ixlavia.study.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyQuestionNairesResultActivity_ViewBinding<T extends StudyQuestionNairesResultActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View backLayoutView;

  public StudyQuestionNairesResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.personNum, "field 'personNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onClick once.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.personNum = null;
    target.backLayout = null;
    target.title = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // into the unbound activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
