/*
 * Binds the answer detail screen's views to its fields and routes clicks on the back, unsolve and
 * solve views to its onClick, then undoes this in unbind. Each clickable view is also kept in a
 * field of its own so unbind can remove its listener after the target's fields are cleared.
 */
package com.evrivio.mobile.activites;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucAnswerDetailActivity_ViewBinding<T extends OucAnswerDetailActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  private View unsolveView;

  private View solveView;

  /**
   * findRequiredView throws when an id is missing from the layout, using the quoted field
   * description in the message; castView then checks the view's type.
   */
  public OucAnswerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    // Debouncing listeners ignore clicks that come in quick succession after an accepted one, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.unsolve, "field 'mUnsolve' and method 'onClick'");
    target.mUnsolve = Utils.castView(view, R.id.unsolve, "field 'mUnsolve'", TextView.class);
    unsolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.solve, "field 'mSolve' and method 'onClick'");
    target.mSolve = Utils.castView(view, R.id.solve, "field 'mSolve'", TextView.class);
    solveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlSolve = Utils.findRequiredViewAsType(source, R.id.ll_solve, "field 'mLlSolve'", LinearLayout.class);
  }

  /**
   * A second call throws because target is already null; clearing fields and listeners stops the
   * views and the activity from holding each other.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mUnsolve = null;
    target.mSolve = null;
    target.mLlSolve = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    unsolveView.setOnClickListener(null);
    unsolveView = null;
    solveView.setOnClickListener(null);
    solveView = null;

    this.target = null;
  }
}
