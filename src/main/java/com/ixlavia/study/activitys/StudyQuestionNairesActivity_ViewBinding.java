/*
 * Binds the questionnaire activity's pager, navigation buttons, back layout and title by ID. The
 * previous and next buttons are routed to onClick(View), and the back layout to the no-argument
 * onClick overload, each through a debouncing listener. unbind nulls the fields, detaches all
 * three listeners and drops the target, throwing if called again.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.study.R;

public class StudyQuestionNairesActivity_ViewBinding<T extends StudyQuestionNairesActivity> implements Unbinder {

  protected T target;

  private View lastBtnView;
  private View nextBtnView;
  private View backLayoutView;

  public StudyQuestionNairesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The pager is bound as a CustomViewPager, so the layout must declare that class under this ID
    // or the cast fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.lastBtn, "field 'lastBtn' and method 'onClick'");
    target.lastBtn = Utils.castView(view, R.id.lastBtn, "field 'lastBtn'", Button.class);
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // Both buttons pass the clicked view, which is how the activity tells previous from next
        // by ID.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // The back layout goes to the no-argument overload, which only finishes the activity.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.lastBtn = null;
    target.nextBtn = null;
    target.backLayout = null;
    target.title = null;

    // The clicked views are held here so their listeners, which capture the activity, can be
    // removed after the fields are nulled.
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
