/*
 * Binds the four header texts, tab indicator, pager, back view and autofit title of a
 * StudyDiscussionActivity to its fields. Each view is looked up by id in the source view, and a
 * missing or mistyped view fails at once. Back clicks go through a debouncing listener to the
 * activity's parameterless onClick. unbind nulls the same eight fields, detaches the listener, and
 * throws if it is called again.
 */
package com.ixlavia.study.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyDiscussionActivity_ViewBinding<T extends StudyDiscussionActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so that unbind can remove the click listener after target.backLayout has been cleared.
   */
  private View backLayoutView;

  public StudyDiscussionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.discussionTitle = Utils.findRequiredViewAsType(source, R.id.discussionTitle, "field 'discussionTitle'", TextView.class);
    target.discussionContent = Utils.findRequiredViewAsType(source, R.id.discussionContent, "field 'discussionContent'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Clicks arriving while an earlier click is still being handled are dropped, so finish runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The title is bound as an AutofitTextView to match the field's declared type; a plain
    // TextView with this id in the layout would fail here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.discussionTitle = null;
    target.discussionContent = null;
    target.commentNum = null;
    target.commentReq = null;
    target.indicator = null;
    target.viewpager = null;
    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
