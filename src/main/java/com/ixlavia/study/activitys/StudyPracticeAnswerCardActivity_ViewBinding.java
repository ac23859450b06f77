/*
 * Binds the answer card screen's views into the activity fields and sends close-icon clicks to its
 * no-argument onClick. The constructor looks up each view and fails if one is missing. unbind
 * clears the fields and the listener, and calling it twice throws.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

/**
 * The type parameter lets the binding fill any subclass of the answer card activity.
 */
public class StudyPracticeAnswerCardActivity_ViewBinding<T extends StudyPracticeAnswerCardActivity>
        implements Unbinder {

  protected T target;

  /**
   * Kept only so unbind can remove the close icon's listener.
   */
  private View viewIconClose;

  /**
   * Each lookup names the field it fills, which goes into the error when the view is missing from
   * the layout.
   */
  public StudyPracticeAnswerCardActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    // The close icon is looked up once and used both for the field and for the listener.
    clickView = Utils.findRequiredView(view, R.id.icon_colse, "field 'iconColse' and method 'onClick'");
    target.iconColse = Utils.castView(clickView, R.id.icon_colse, "field 'iconColse'", IconTextView.class);
    viewIconClose = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener drops clicks that come too close together, and the view argument
        // is dropped because onClick takes none.
        target.onClick();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.ansGridView = Utils.findRequiredViewAsType(view, R.id.ansGridView, "field 'ansGridView'", GridView.class);
    target.submitBtn = Utils.findRequiredViewAsType(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.iconColse = null;
    target.titleLayout = null;
    target.ansGridView = null;
    target.submitBtn = null;

    // Detaching the listener stops the icon from keeping the activity alive.
    viewIconClose.setOnClickListener(null);
    viewIconClose = null;

    this.target = null;
  }
}
