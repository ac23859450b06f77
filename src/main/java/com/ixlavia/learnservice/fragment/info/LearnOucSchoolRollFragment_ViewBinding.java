/*
 * Binds LearnOucSchoolRollFragment's RecyclerView and next button by id. Button clicks go to the
 * fragment's no-argument onClick. unbind clears both fields and the listener, and throws if called
 * twice.
 */
package com.ixlavia.learnservice.fragment.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnOucSchoolRollFragment_ViewBinding<T extends LearnOucSchoolRollFragment> implements Unbinder {
  protected T target;

  private View viewRollNext;

  public LearnOucSchoolRollFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'mBtnRollNext' and method 'onClick'");
    target.mBtnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'mBtnRollNext'", Button.class);
    viewRollNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view argument is not passed on, so the fragment's handler cannot tell which view was
        // clicked.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mBtnRollNext = null;

    viewRollNext.setOnClickListener(null);
    viewRollNext = null;

    this.target = null;
  }
}
