/*
 * Connects LearnAddressActivity's annotated fields and its onClick method to the views of an
 * inflated layout, and breaks those links on unbind. The constructor looks up each required id in
 * the source view, casts the view to the field's type and assigns it to the target. The back
 * layout and the add button also get debouncing click listeners that forward to target.onClick.
 * Their views are kept so unbind can remove those listeners.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnAddressActivity_ViewBinding<T extends LearnAddressActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  private View btnAddressView;

  public LearnAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a bad layout shows up at bind time and not later as a null field.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", Button.class);
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.btnAddress = null;

    // The listeners hold the target, so they are removed before the view references are dropped.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;

    this.target = null;
  }
}
