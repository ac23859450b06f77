/*
 * Connects StudyNoticeIndexActivity to its layout by finding each required view by id in source
 * and storing it in the matching activity field. Only back_layout gets a click listener, which
 * forwards to the activity's no-argument onClick that finishes it. unbind clears the fields and
 * that listener and can run only once.
 */
package com.ixlavia.study.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyNoticeIndexActivity_ViewBinding<T extends StudyNoticeIndexActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already released.
   */
  protected T target;

  /**
   * Held apart from the activity field so its listener can still be removed in unbind.
   */
  private View backLayoutView;

  public StudyNoticeIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtSearchStr = Utils.findRequiredViewAsType(source, R.id.txt_seachStr, "field 'txtSearchStr'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    // findRequiredView throws if the id is absent, naming the quoted field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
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
    // A second call throws rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtSearchStr = null;
    target.recyclerView = null;
    target.refresh = null;
    target.backLayout = null;
    target.title = null;

    // Removes the listener, whose closure refers to the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
