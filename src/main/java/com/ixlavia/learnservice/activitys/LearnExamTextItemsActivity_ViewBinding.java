/*
 * Binds LearnExamTextItemsActivity's annotated fields to views in the given layout and routes
 * clicks on the address text and the check button to onViewClicked; unbind nulls the fields,
 * removes both listeners and makes any further unbind throw.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnExamTextItemsActivity_ViewBinding<T extends LearnExamTextItemsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener this binding installed.
   */
  private View viewTvAddress;

  private View viewBtnCheck;

  public LearnExamTextItemsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description names both the field and the click method so that a missing view yields a
    // readable error.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    // DebouncingOnClickListener drops a click arriving right after another, so a fast double tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field etAddress is bound to the view with id et_name.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etAddress'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    viewBtnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.recyclerView = null;
    target.btnCheck = null;

    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;

    this.target = null;
  }
}
