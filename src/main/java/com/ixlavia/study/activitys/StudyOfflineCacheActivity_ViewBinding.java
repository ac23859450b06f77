/*
 * Binds the offline cache screen's views into the activity fields and sends clicks on the back
 * layout and the right button to its onClick(View). Construction looks up each view and fails if
 * one is missing. unbind clears the fields and listeners and can run only once.
 */
package com.ixlavia.study.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

/**
 * The type parameter lets the same binding fill any subclass of the activity.
 */
public class StudyOfflineCacheActivity_ViewBinding<T extends StudyOfflineCacheActivity> implements Unbinder {

  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewBackLayout;

  private View viewRightBtn;

  /**
   * Each lookup names the field it fills, which goes into the error when the view is missing from
   * the layout.
   */
  public StudyOfflineCacheActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    target.loadHint = Utils.findRequiredViewAsType(view, R.id.loadHint, "field 'loadHint'", TextView.class);
    target.txtModule = Utils.findRequiredViewAsType(view, R.id.txt_module, "field 'txtModule'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once and used both for the field and for the click listener.
    clickView = Utils.findRequiredView(view, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(clickView, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = clickView;
    // The debouncing listener drops clicks that arrive too close together, so a double tap cannot
    // start the manager screen twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(clickView, R.id.rightBtn, "field 'rightBtn'", Button.class);
    viewRightBtn = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadHint = null;
    target.txtModule = null;
    target.recyclerView = null;
    target.backLayout = null;
    target.rightBtn = null;

    // The listeners are removed so the views no longer hold references to the target.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;

    this.target = null;
  }
}
