/*
 * Connects StudyNoteListActivity to its layout. The constructor finds each required view in source
 * by id and writes it into the matching activity field. It also wires the back layout and the
 * right icon to the activity's onClick(View). A lookup fails with the quoted field name if a view
 * is missing or has the wrong type. unbind reverses all of this and can run only once.
 */
package com.ixlavia.study.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyNoteListActivity_ViewBinding<T extends StudyNoteListActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the activity field so unbind can still remove its listener.
   */
  private View backLayoutView;

  private View rightIconView;

  public StudyNoteListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.tabsCourseData, "field 'indicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, then passes the
    // click to doClick. Both views feed the same onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.rightIcon, "field 'rightIcon' and method 'onClick'");
    target.rightIcon = Utils.castView(view, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.viewpager = null;
    target.backLayout = null;
    target.title = null;
    target.rightIcon = null;

    // Listeners are removed before the references drop, so the views no longer hold the activity
    // through their closures.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;

    this.target = null;
  }
}
