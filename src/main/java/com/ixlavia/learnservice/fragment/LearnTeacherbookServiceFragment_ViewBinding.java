/*
 * Connects LearnTeacherbookServiceFragment's annotated fields to views found by id in the source
 * view, and routes clicks on the order, address and question views to its onClick. The constructor
 * keeps its own references to the three clickable views so that unbind can detach their listeners.
 * unbind nulls every field and can succeed only once per binding.
 */
package com.ixlavia.learnservice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTeacherbookServiceFragment_ViewBinding<T extends LearnTeacherbookServiceFragment> implements Unbinder {
  protected T target;

  private View tvOrderView;

  private View tvAddressView;

  private View tvAskQuestionView;

  public LearnTeacherbookServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    // The debouncing listener collapses clicks that arrive in quick succession into one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_question, "field 'tvAuestion' and method 'onClick'");
    target.tvAuestion = Utils.castView(view, R.id.tv_ask_question, "field 'tvAuestion'", TextView.class);
    tvAskQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list has no click handler here, so it is looked up and cast in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrder = null;
    target.tvAddress = null;
    target.tvAuestion = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold a path back to the fragment.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAskQuestionView.setOnClickListener(null);
    tvAskQuestionView = null;

    this.target = null;
  }
}
