/*
 * Connects LearnOrderAllDetailActivity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the matching field of the target, and sets debounced click
 * listeners on back_layout and tv_logistics that pass the clicked view to target.onClick. unbind
 * reverses this: it clears the fields and listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnOrderAllDetailActivity_ViewBinding<T extends LearnOrderAllDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been set to null.
   */
  private View backLayoutView;

  private View logisticsView;

  public LearnOrderAllDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target being null marks an earlier unbind, so the bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.rlTitle = null;
    target.tvLogistics = null;
    target.tvOrderNumber = null;
    target.tvState = null;
    target.tvBookName = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;

    this.target = null;
  }
}
