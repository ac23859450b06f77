/*
 * Binds the answer-detail activity's back row, title, list and ask button to its fields, and sends
 * clicks on the back row and the button to the activity's onClick. Required lookups throw when a
 * view is missing or has another type. unbind clears the fields and detaches both listeners, and
 * it may run once.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnAnswerDetailActivity_ViewBinding<T extends LearnAnswerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the back row's listener; btnAskView below plays the same role
   * for the ask button.
   */
  private View backLayoutView;

  private View btnAskView;

  public LearnAnswerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", android.widget.LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'mBtnAsk' and method 'onClick'");
    target.mBtnAsk = Utils.castView(view, R.id.btn_ask, "field 'mBtnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mBtnAsk = null;

    // Detaching the listeners drops their captured reference to the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    btnAskView.setOnClickListener(null);
    btnAskView = null;

    this.target = null;
  }
}
